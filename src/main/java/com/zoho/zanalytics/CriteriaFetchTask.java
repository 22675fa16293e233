/*
 * Fetches rate-us popup criteria by posting device info with the app key and device serial. On a
 * changed reply it resets ZRateUs progress, persists the reply and reparses it.
 */
package com.zoho.zanalytics;

import java.util.HashMap;

final class CriteriaFetchTask implements Runnable {

	String previousResponse;

	@Override
	public void run() {
		
		try {
			
			String baseUrl = ApiBuilder.getRateUsCriteriaUrl();
	
			HashMap<String, String> params = new HashMap<String, String>();
	
			params.put("zak", Singleton.instance.getAppKey());
			params.put("uuid", Utils.getDeviceSerial());

			JSONRequest json = new JSONRequest(BasicInfo.getDeviceInfoJson().toString());

			String response = Singleton.instance.networkStack.sendRequest(baseUrl, "POST", json, params, Singleton.instance.userAgent);
			
			// Nothing changes on an empty or failed reply, or unless previousResponse is set and
			// differs from the reply ignoring case.
			if(response == null || response.isEmpty() || response.contains("failure") || previousResponse == null || previousResponse.equalsIgnoreCase(response)) {
				return;
			}
			
			ZRateUs.resetProgress();
			ZRateUs.clearCriteria();
			
			// Stored and parsed as empty, which leaves ZRateUs with no criteria.
			if(response.contains("Criteria Not Found")) {
				response = "";
			}
			
			PrefWrapper.saveString(Singleton.instance.getContext(), "rateus_criteria_response", response, "JProxyHandsetId");
			
			ZRateUs.parseCriteriaResponse(response);
			
			ZRateUs.criteriaUpdated = true;
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
