package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the maker's subscription server: a JDK HTTP server on the loopback address, at a
 * free port. It answers every order as unpaid unless markPaid names it.
 */
public final class SubscriptionServer implements AutoCloseable
{
	private final HttpServer server;
	private final Set<String> paid = ConcurrentHashMap.newKeySet();

	public SubscriptionServer() throws IOException
	{
		this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		this.server.createContext("/", exchange -> {
			String order = "";
			String query = exchange.getRequestURI().getRawQuery();
			for (String pair : (query == null ? "" : query).split("&")) {
				if (pair.startsWith("order=")) {
					order = URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8);
				}
			}
			byte[] answer = (this.paid.contains(order) ? "paid" : "unpaid").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, answer.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(answer);
			}
		});
		this.server.start();
	}

	public String url() {
		InetSocketAddress address = this.server.getAddress();
		return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
	}

	public void markPaid(String order) {
		this.paid.add(order);
	}

	@Override
	public void close() {
		this.server.stop(0);
	}
}
