/*
 * Stand-in for the U-Compare web framework server, which receives an exported workflow and deploys
 * it as a web service (not served by any registry; not rebuilt). It keeps what is uploaded to
 * /UCompareWebFramework_1.0/<name>/pear, /documentation and /description, registers the name once
 * the description arrives after a PEAR that holds its install descriptor, and then serves the
 * service's page at /UCompareWebFramework_1.0/<name>; before that it answers 404.
 * Settings: -Dframework.port (default 8095), -Dframework.dir (default framework-services).
 */
package org.u_compare.webframework;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipFile;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class FrameworkServer {

	public static final String CONTEXT = "/UCompareWebFramework_1.0/";

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.getInteger("framework.port", 8095),
				new File(System.getProperty("framework.dir", "framework-services")));
		System.out.println("U-Compare web framework stand-in at http://localhost:" + server.getAddress().getPort() + CONTEXT);
	}

	/** Starts the server on the port (0: any free one) of this machine, keeping services in dir. */
	public static HttpServer start(int port, File dir) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext(CONTEXT, exchange -> {
			try {
				handle(exchange, dir, exchange.getRequestURI().getPath().substring(CONTEXT.length()).split("/"));
			} catch (RuntimeException e) {
				answer(exchange, 500, e.toString());
			}
		});
		server.start();
		return server;
	}

	private static void handle(HttpExchange exchange, File dir, String[] path) throws IOException {
		File service = new File(dir, path[0]);
		File description = new File(service, "description.txt");
		File documentation = new File(service, "documentation.xml");
		if (path.length == 1 && exchange.getRequestMethod().equals("GET")) {
			if (path[0].isEmpty() || !description.exists()) {
				answer(exchange, 404, "There is no web service " + path[0] + ".");
			} else {
				String page = "<html><body><h1>" + escape(path[0]) + "</h1><pre>"
						+ escape(Files.readString(description.toPath())) + "</pre><h2>Documentation</h2><pre>"
						+ escape(Files.readString(documentation.toPath())) + "</pre></body></html>";
				answer(exchange, 200, page);
			}
			return;
		}
		if (path.length != 2 || !exchange.getRequestMethod().equals("PUT")) {
			answer(exchange, 400, "Upload with PUT to <name>/pear, <name>/documentation, <name>/description.");
			return;
		}
		byte[] body = exchange.getRequestBody().readAllBytes();
		File pear = new File(service, "service.pear");
		service.mkdirs();
		if (path[1].equals("pear")) {
			Files.write(pear.toPath(), body);
		} else if (path[1].equals("documentation")) {
			Files.write(documentation.toPath(), body);
		} else if (path[1].equals("description")) {
			if (!documentation.exists() || !isPear(pear)) {
				answer(exchange, 409, "Upload the PEAR and the documentation of " + path[0] + " first.");
				return;
			}
			Files.write(description.toPath(), body);
		} else {
			answer(exchange, 404, "No such part: " + path[1]);
			return;
		}
		answer(exchange, 201, "Received " + path[1] + " of " + path[0] + ".");
	}

	private static boolean isPear(File pear) {
		try (ZipFile zip = new ZipFile(pear)) {
			return zip.getEntry("metadata/install.xml") != null;
		} catch (IOException e) {
			return false;
		}
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static void answer(HttpExchange exchange, int status, String text) throws IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", status == 200 ? "text/html; charset=utf-8" : "text/plain; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
