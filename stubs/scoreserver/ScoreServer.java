/*
 * Stand-in for the studio's leaderboard server, a game's server that is not rebuilt. It listens
 * on localhost (port from the first argument, 8090 by default) and keeps in memory, per game and
 * level, the best score sent (the highest) with its name and country.
 *
 * GET  /score?game=G&level=L  answers the best entry: int score, UTF name, UTF country
 *                             (0, "", "" where there is none).
 * POST /score                 takes UTF game, int level, UTF name, UTF country, int score.
 *
 * Run it with: java stubs/scoreserver/ScoreServer.java [port]
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

public class ScoreServer {

    private record Entry(int score, String name, String country) {
    }

    private static final Map<String, Entry> BEST = new HashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/score", ScoreServer::handle);
        server.start();
        System.out.println("Score server on http://localhost:" + port + "/score");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Entry entry;
        if ("POST".equals(exchange.getRequestMethod())) {
            DataInputStream in = new DataInputStream(exchange.getRequestBody());
            String key = in.readUTF() + "/" + in.readInt();
            String name = in.readUTF();
            String country = in.readUTF();
            Entry sent = new Entry(in.readInt(), name, country);
            synchronized (BEST) {
                Entry best = BEST.get(key);
                if (best == null || sent.score() > best.score()) {
                    BEST.put(key, sent);
                }
            }
            entry = null;
        } else {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getQuery();
            for (String pair : (raw == null ? "" : raw).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
            synchronized (BEST) {
                entry = BEST.getOrDefault(query.get("game") + "/" + query.get("level"), new Entry(0, "", ""));
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (entry != null) {
            DataOutputStream out = new DataOutputStream(body);
            out.writeInt(entry.score());
            out.writeUTF(entry.name());
            out.writeUTF(entry.country());
        }
        exchange.sendResponseHeaders(200, body.size() == 0 ? -1 : body.size());
        try (OutputStream out = exchange.getResponseBody()) {
            body.writeTo(out);
        }
    }
}
