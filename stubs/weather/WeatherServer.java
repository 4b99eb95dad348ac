/*
 * Stand-in for the weather service that the app's FetchCityWeather asks (a real service is not
 * rebuilt). It answers GET /weather/<city code> with that city's weather from its data file
 * stubs/weather/weather.json, and 404 for a code the file does not hold.
 * Run from the project root: java -cp <class path> weather.WeatherServer [port]  (default 8765).
 */
package weather;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class WeatherServer {
    public static final String DATA = "stubs/weather/weather.json";
    private static final String PATH = "/weather/";

    private WeatherServer() {
    }

    /** Starts the server on this machine's loopback address; port 0 picks a free port. */
    public static HttpServer start(int port) throws IOException {
        JsonObject cities = JsonParser.parseString(Files.readString(Paths.get(DATA))).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, exchange -> {
            JsonElement city = cities.get(exchange.getRequestURI().getPath().substring(PATH.length()));
            byte[] body = (city == null ? "{\"error\":\"unknown city\"}" : city.toString())
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(city == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Weather stand-in: http://localhost:" + server.getAddress().getPort() + PATH + "<code>");
    }
}
