package uk.ac.fenbelia.RemoteNetworkFunctionalities;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Talks to the U-Compare web framework server at host: a web service "name" is uploaded as
 * host + name + "/pear", "/documentation" and "/description" (the last registers it), and its
 * page is host + name once it is registered.
 */
public class HTTPFunctionalities {

	/**
	 * One client serves every request; an HttpClient is immutable once built and can send many
	 * requests.
	 */
	private static final HttpClient CLIENT = HttpClient.newHttpClient();

	/** Uploads the PEAR, the documentation and the description; true when the server took all three. */
	public boolean postWebService(String host, String pearPath, String documentationPath, String description,
			String name) throws IOException, InterruptedException {
		// The description goes last because its upload registers the service. && stops at the
		// first refused upload, and an unreadable file throws before its own upload but after any
		// earlier ones.
		return put(host + name + "/pear", Files.readAllBytes(Path.of(pearPath)))
				&& put(host + name + "/documentation", Files.readAllBytes(Path.of(documentationPath)))
				&& put(host + name + "/description", description.getBytes(StandardCharsets.UTF_8));
	}

	private static boolean put(String address, byte[] body) throws IOException, InterruptedException {
		HttpRequest request = HttpRequest.newBuilder(URI.create(address)).PUT(HttpRequest.BodyPublishers.ofByteArray(body)).build();
		// Any 2xx status counts as taken: 201 / 100 is 2, while 302 / 100 is 3 and fails.
		return CLIENT.send(request, HttpResponse.BodyHandlers.discarding()).statusCode() / 100 == 2;
	}

	/** Whether the server has registered the web service. */
	public static boolean checkIfWebServiceIsUploaded(String host, String name) {
		try {
			HttpRequest request = HttpRequest.newBuilder(URI.create(host + name)).GET().build();
			// Only 200 counts. A malformed address, a failed connection or an interrupt gives
			// false instead of an exception.
			return CLIENT.send(request, HttpResponse.BodyHandlers.discarding()).statusCode() == 200;
		} catch (IOException | InterruptedException | IllegalArgumentException e) {
			return false;
		}
	}
}
