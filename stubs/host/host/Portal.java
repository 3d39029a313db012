// Stand-in for the portal server that starter._siteurl names: on loopback, it answers
// testesphp/as2comunica.php with the rows of its data file (stubs/portal/comunicados.json) for
// the app asked for, and serves the files under stubs/portal/www (plain placeholder images).
package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;

public class Portal {
	private static final Path WWW = Path.of("stubs/portal/www");
	/** The portal's data file. */
	public static final Path DATA = Path.of("stubs/portal/comunicados.json");
	private final Path data;
	private final HttpServer server;
	/** The portal's address, ending in "/". */
	public final String url;

	public Portal(Path data) throws Exception {
		this.data = data;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::handle);
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) {
		int status = 200;
		byte[] body;
		try {
			String path = exchange.getRequestURI().getPath().substring(1);
			Path file = WWW.resolve(path).normalize();
			if (path.equals("testesphp/as2comunica.php")) {
				HashMap<String, String> form = new HashMap<>();
				for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
					String[] nv = pair.split("=", 2);
					form.put(URLDecoder.decode(nv[0], "UTF-8"), nv.length > 1 ? URLDecoder.decode(nv[1], "UTF-8") : "");
				}
				if ("selectmsg".equals(form.get("do"))) {
					body = select(form.get("app"));
				} else {
					status = 400;
					body = "unknown request".getBytes(StandardCharsets.UTF_8);
				}
			} else if (file.startsWith(WWW) && Files.isRegularFile(file)) {
				body = Files.readAllBytes(file);
			} else {
				status = 404;
				body = "not found".getBytes(StandardCharsets.UTF_8);
			}
		} catch (Exception e) {
			status = 500;
			body = e.toString().getBytes(StandardCharsets.UTF_8);
		}
		try {
			exchange.sendResponseHeaders(status, body.length);
			exchange.getResponseBody().write(body);
		} catch (Exception ignored) {
		}
		exchange.close();
	}

	/** The rows of app, each image path made an address on this portal. */
	private byte[] select(String app) throws Exception {
		JSONArray rows = new JSONArray(Files.readString(data));
		JSONArray answer = new JSONArray();
		for (int i = 0; i < rows.length(); i++) {
			JSONObject row = rows.getJSONObject(i);
			if (row.remove("app").equals(app)) {
				if (!row.getString("url_imagem").isEmpty())
					row.put("url_imagem", url + row.getString("url_imagem"));
				answer.put(row);
			}
		}
		return answer.toString().getBytes(StandardCharsets.UTF_8);
	}
}
