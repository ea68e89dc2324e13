package server;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;

/** Stand-in for the maker's subscription server, on loopback: unpaid unless markPaid names the order. */
public final class SubscriptionServer implements AutoCloseable
{
	private final HttpServer server;
	private final java.util.Set<String> paid = java.util.concurrent.ConcurrentHashMap.newKeySet();

	public SubscriptionServer() throws java.io.IOException
	{
		this.server = HttpServer.create(new java.net.InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		this.server.createContext("/", exchange -> {
			String order = exchange.getRequestURI().getRawQuery().replaceAll("^(.*&)?order=([^&]*).*$|.*", "$2");
			byte[] answer = (this.paid.contains(java.net.URLDecoder.decode(order, "UTF-8")) ? "paid" : "unpaid").getBytes();
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		this.server.start();
	}

	public String url() {
		return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + this.server.getAddress().getPort() + "/";
	}

	public void markPaid(String order) {
		this.paid.add(order);
	}

	@Override
	public void close() {
		this.server.stop(0);
	}
}
