/* Stand-in for the Yihaodian SDK's com.yhd.YhdClient: only the members this project calls. */
package com.yhd;

import java.io.IOException;
import java.util.Collections;

import com.yhd.common.Request;
import com.yhd.common.Response;
import com.yhd.object.ErrDetailInfo;
import com.yhd.object.ErrDetailInfoList;

import standin.Gateway;

/**
 * Yihaodian client. It makes no network call: the gateway stand-in records each request and
 * answers it from the data folder.
 */
public class YhdClient {

	public YhdClient(String url, String sellerId, String appSecret) {
	}

	public <T extends Response> T excute(Request<T> request, String session) {
		return excute(request);
	}

	/**
	 * Returns the decoded answer; with none, the response class with one error detail.
	 */
	public <T extends Response> T excute(Request<T> request) {
		String text;
		try {
			text = Gateway.answer("yihaodian", request);
		} catch (IOException e) {
			text = null;
		}
		if (text != null) {
			return Gateway.decode(text, request.getResponseClass());
		}
		T response;
		try {
			response = request.getResponseClass().getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		ErrDetailInfo detail = new ErrDetailInfo();
		detail.setErrorCode("yhd.no.answer");
		detail.setErrorDes("No answer found for " + request.getClass().getSimpleName());
		ErrDetailInfoList errInfoList = new ErrDetailInfoList();
		errInfoList.setErrDetailInfo(Collections.singletonList(detail));
		response.setErrorCount(1);
		response.setErrInfoList(errInfoList);
		return response;
	}
}
