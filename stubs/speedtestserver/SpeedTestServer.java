// Stand-in for the public speed-test service (host list and test servers), which cannot be had
// here: a small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver) for the app's
// GetSpeedTestHostsHandler, PingTest, HttpDownloadTest and HttpUploadTest.
//
// Start: java -cp <classes> speedtestserver.SpeedTestServer [port]
//   port: the argument, else the system property "speedtestserver.port", else 8080.
//   In process (tests): SpeedTestServer.start(port) (0 = any free port; returns the bound port),
//   SpeedTestServer.start(), SpeedTestServer.stop(). One server per JVM.
//
// Contract (all on http://127.0.0.1:<port>):
//   GET  /speedtest-config.php         -> text/xml
//        <settings><client ip="127.0.0.1" lat="48.8566" lon="2.3522" isp="Loopback" country="LO"/></settings>
//   GET  /speedtest-servers-static.php -> text/xml, one <server .../> per line, attributes in this order:
//        <settings><servers>
//        <server url="http://127.0.0.1:<port>/speedtest/upload.php" lat="48.86" lon="2.35" name="Localhost" country="Local" cc="LO" sponsor="Stand-in" id="1" host="127.0.0.1:<port>"/>
//        <server url="http://127.0.0.1:<port>/speedtest/upload.php" lat="52.52" lon="13.40" name="Localhost Far" country="Local" cc="LO" sponsor="Stand-in Far" id="2" host="127.0.0.1:<port>"/>
//        </servers></settings>
//        Both entries are this server; id 1 is about 1 km from the client position, id 2 about 880 km.
//   GET  /speedtest/random{N}x{N}.jpg  (N = 1..4000) -> N*N/4 bytes (at least 1) of generated data,
//        e.g. random350x350.jpg 30625 B, random1000x1000.jpg 250000 B, random4000x4000.jpg 4000000 B.
//   POST /speedtest/upload.php         -> reads the whole body, answers "size=<bytes read>" (GET: "size=0").
//   GET  /speedtest/latency.txt        -> "test=test"
//   anything else                      -> 404
package speedtestserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpeedTestServer {
    private static final String HOST = "127.0.0.1";
    private static final Pattern RANDOM_FILE = Pattern.compile("/speedtest/random(\\d+)x\\1\\.jpg");
    private static final int MAX_SIDE = 4000;

    private static HttpServer server;

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : defaultPort());
        System.out.println("Speed-test stand-in server on http://" + HOST + ":" + port);
    }

    public static int start() throws IOException {
        return start(defaultPort());
    }

    /** Starts the server on port (0 = any free port) unless one runs already; returns its port. */
    public static synchronized int start(int port) throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOST), port), 0);
            server.createContext("/", SpeedTestServer::handle);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
        }
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static int defaultPort() {
        return Integer.parseInt(System.getProperty("speedtestserver.port", "8080"));
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String base = HOST + ":" + exchange.getLocalAddress().getPort();
            Matcher random = RANDOM_FILE.matcher(path);
            if (path.equals("/speedtest-config.php")) {
                sendText(exchange, "text/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<settings>\n"
                        + "<client ip=\"127.0.0.1\" lat=\"48.8566\" lon=\"2.3522\" isp=\"Loopback\" country=\"LO\"/>\n"
                        + "</settings>\n");
            } else if (path.equals("/speedtest-servers-static.php")) {
                sendText(exchange, "text/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<settings>\n<servers>\n"
                        + server(base, "48.86", "2.35", "Localhost", "Stand-in", 1)
                        + server(base, "52.52", "13.40", "Localhost Far", "Stand-in Far", 2)
                        + "</servers>\n</settings>\n");
            } else if (random.matches() && isSide(random.group(1))) {
                int side = Integer.parseInt(random.group(1));
                sendData(exchange, Math.max(1L, (long) side * side / 4));
            } else if (path.equals("/speedtest/upload.php")) {
                sendText(exchange, "text/plain", "size=" + drain(exchange.getRequestBody()));
            } else if (path.equals("/speedtest/latency.txt")) {
                sendText(exchange, "text/plain", "test=test");
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } finally {
            exchange.close();
        }
    }

    private static String server(String base, String lat, String lon, String name, String sponsor, int id) {
        return "<server url=\"http://" + base + "/speedtest/upload.php\" lat=\"" + lat + "\" lon=\"" + lon
                + "\" name=\"" + name + "\" country=\"Local\" cc=\"LO\" sponsor=\"" + sponsor
                + "\" id=\"" + id + "\" host=\"" + base + "\"/>\n";
    }

    private static boolean isSide(String digits) {
        return digits.length() <= 4 && Integer.parseInt(digits) >= 1 && Integer.parseInt(digits) <= MAX_SIDE;
    }

    private static long drain(InputStream body) throws IOException {
        byte[] buffer = new byte[64 * 1024];
        long total = 0;
        for (int read; (read = body.read(buffer)) != -1; ) {
            total += read;
        }
        return total;
    }

    private static void sendText(HttpExchange exchange, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Sends size bytes of a repeating pattern. */
    private static void sendData(HttpExchange exchange, long size) throws IOException {
        byte[] chunk = new byte[64 * 1024];
        for (int i = 0; i < chunk.length; i++) {
            chunk[i] = (byte) (i * 31 + 7);
        }
        exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        exchange.sendResponseHeaders(200, size);
        try (OutputStream out = exchange.getResponseBody()) {
            for (long left = size; left > 0; left -= chunk.length) {
                out.write(chunk, 0, (int) Math.min(chunk.length, left));
            }
        }
    }
}
