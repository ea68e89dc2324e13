/*
 * Sends one GET with type, token and order as encoded query parameters and reads only the first
 * response line; only for type 2 does that line update the isSubscribed flag.
 */
package util;

import android.content.Context;

import java.io.BufferedReader;
import java.net.HttpURLConnection;
import java.net.URLEncoder;

/** Asks the subscription server, whose address is the Settings preference "server". */
public record ServerClient(Context context)
{
	/** False when the server can't be reached or answers with an error. */
	public boolean request(int type, String token, String order) {
		android.content.SharedPreferences sett = this.context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
		try {
			// URLEncoder turns spaces into plus signs, so the order o 1 is sent as o+1.
			String query = "?type=" + type + "&token=" + URLEncoder.encode(token, "UTF-8")
					+ "&order=" + URLEncoder.encode(order, "UTF-8");
			HttpURLConnection connection = (HttpURLConnection) new java.net.URL(
					sett.getString("server", "https://appmaker.example/callfilter/subscription") + query).openConnection();
			// Any status other than 200 returns false and leaves the stored flag unchanged.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return false;
			}
			String answer;
			try (BufferedReader in = new BufferedReader(new java.io.InputStreamReader(connection.getInputStream()))) {
				answer = in.readLine();
			}
			if (type == 2) {
				// Only the exact answer paid stores true; any other line, or an empty body that
				// gives null, stores false.
				sett.edit().putBoolean("isSubscribed", "paid".equals(answer)).apply();
			}
			return true;
		} catch (java.io.IOException e) {
			return false;
		}
	}
}
