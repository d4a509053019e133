/* Stand-in for the Taobao, Jingdong and Yihaodian API gateways (not real SDK code): see stubs/ in README. */
package standin;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the Taobao, Jingdong and Yihaodian API gateways, shared by the three SDK client
 * stand-ins of stubs/. It makes no network call: it records each request to requests.log in the
 * data folder and answers it from that folder's JSON files.
 */
public final class Gateway {

	/**
	 * System property that names the data folder.
	 */
	public static final String DATA_PROPERTY = "cloudshops.standin.data";

	private static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

	private Gateway() {
	}

	/**
	 * Records the request and returns the JSON text of its answer: the file
	 * platform/RequestClass-value.json for the first set field value that has one, else
	 * platform/RequestClass.json; null when the data folder holds neither.
	 */
	public static String answer(String platform, Object request) throws IOException {
		String folder = System.getProperty(DATA_PROPERTY);
		if (folder == null) {
			return null;
		}
		String name = request.getClass().getSimpleName();
		JsonObject fields = GSON.toJsonTree(request).getAsJsonObject();
		JsonObject line = new JsonObject();
		line.addProperty("request", name);
		line.add("fields", fields);
		try (Writer log = Files.newBufferedWriter(new File(folder, "requests.log").toPath(), StandardCharsets.UTF_8,
				StandardOpenOption.CREATE, StandardOpenOption.APPEND)) {
			log.write(GSON.toJson(line) + "\n");
		}
		File dir = new File(folder, platform);
		for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
			if (field.getValue().isJsonPrimitive()) {
				File file = new File(dir, name + "-" + field.getValue().getAsString() + ".json");
				if (file.isFile()) {
					return read(file);
				}
			}
		}
		File file = new File(dir, name + ".json");
		return file.isFile() ? read(file) : null;
	}

	/**
	 * Decodes an answer's JSON text into the given class, dates as yyyy-MM-dd HH:mm:ss.
	 */
	public static <T> T decode(String json, Class<T> type) {
		return GSON.fromJson(json, type);
	}

	private static String read(File file) throws IOException {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}
}
