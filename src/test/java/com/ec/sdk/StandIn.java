package com.ec.sdk;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.ec.api.AccountToken;
import com.ec.api.CloudShopsChannel;

/**
 * Points the platform stand-in at the answers under src/test/resources and reads back what was sent.
 */
public final class StandIn {

	private static final File DATA = new File("target/test-classes");

	private StandIn() {
	}

	/**
	 * A channel of the given type on the test answers, with a fresh requests.log.
	 */
	public static CloudShopsChannel channel(int channelTypeId) {
		System.setProperty("cloudshops.standin.data", DATA.getAbsolutePath());
		new File(DATA, "requests.log").delete();
		AccountToken token = new AccountToken();
		token.setAppKey("app-key");
		token.setAppSecret("app-secret");
		token.setSession("session");
		token.setSellerId("seller");
		token.setNick("shop-nick");
		CloudShopsChannel channel = new CloudShopsChannel();
		channel.setChannelTypeId(channelTypeId);
		channel.setAccountToken(token);
		return channel;
	}

	/**
	 * The requests sent since channel(), one JSON line each.
	 */
	public static String requestsLog() throws IOException {
		return new String(Files.readAllBytes(new File(DATA, "requests.log").toPath()), StandardCharsets.UTF_8);
	}
}
