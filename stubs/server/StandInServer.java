/*
 * Stand-in for the quiz servers (quiz.example, quizserver.example, quiz-server.example,
 * quizhost.example) and the picture host (1.bp.blogspot.com to 4.bp.blogspot.com), which can't be
 * had here. It serves both on this machine, where stubs/hosts points their names:
 * - http, port 80: each paper's URL gets that paper's rows of the question bank as
 *   {"quiz_questions":[{"id","question","possible_answers","correct_answer"}]}; the paper is the
 *   URL's file name without ".php" (".../isro/isro2008.php" is paper isro2008). A paper that the
 *   bank lacks gets 404.
 * - https, port 443: each .jpg path gets the placeholder picture of its kind from
 *   stubs/server/pictures (question, solution, locked content, page not available), and each path
 *   served is printed on a line of its own.
 *
 * Run from the project folder after a build (which makes the key): as root,
 *   java stubs/server/StandInServer.java [bank.tsv] [key.p12]
 * The bank is a tab-separated file with a header line and the columns paper, id, question,
 * possible_answers and correct_answer; it defaults to stubs/server/questions.tsv. A line with
 * only a paper's name lists that paper with no questions.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer {

    public static void main(String[] args) throws Exception {
        Path bank = Paths.get(args.length > 0 ? args[0] : "stubs/server/questions.tsv");
        String key = args.length > 1 ? args[1] : "target/stub-hosts.p12";
        Map<String, String> papers = readBank(Files.readAllLines(bank, StandardCharsets.UTF_8));
        InetAddress here = InetAddress.getLoopbackAddress();

        HttpServer quiz = HttpServer.create(new InetSocketAddress(here, 80), 0);
        quiz.createContext("/", exchange -> {
            String paper = fileName(exchange).replaceFirst("\\.php$", "");
            String json = papers.get(paper);
            if (json == null) {
                reply(exchange, 404, "text/plain", ("No paper " + paper).getBytes(StandardCharsets.UTF_8));
            } else {
                reply(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
            }
        });

        HttpsServer pictures = HttpsServer.create(new InetSocketAddress(here, 443), 0);
        pictures.setHttpsConfigurator(new HttpsConfigurator(sslContext(key)));
        pictures.createContext("/", exchange -> {
            String name = fileName(exchange);
            if (!name.endsWith(".jpg")) {
                reply(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            byte[] picture = Files.readAllBytes(Paths.get("stubs/server/pictures", kind(name) + ".jpg"));
            System.out.println(exchange.getRequestURI().getPath());
            reply(exchange, 200, "image/jpeg", picture);
        });

        quiz.start();
        pictures.start();
        System.out.println("ready");
    }

    /**
     * The bank's rows grouped by paper, each paper's already written as the quiz servers' JSON.
     */
    static Map<String, String> readBank(List<String> lines) {
        Map<String, StringBuilder> rows = new HashMap<>();
        for (String line : lines.subList(Math.min(1, lines.size()), lines.size())) {
            if (line.isEmpty()) {
                continue;
            }
            String[] cell = line.split("\t");
            StringBuilder paper = rows.computeIfAbsent(cell[0], p -> new StringBuilder());
            if (cell.length == 1) {
                continue;
            }
            paper.append(paper.length() == 0 ? "" : ",")
                    .append("{\"id\":").append(Integer.parseInt(cell[1]))
                    .append(",\"question\":").append(quote(cell[2]))
                    .append(",\"possible_answers\":").append(quote(cell[3]))
                    .append(",\"correct_answer\":").append(Integer.parseInt(cell[4])).append('}');
        }
        Map<String, String> papers = new HashMap<>();
        rows.forEach((paper, json) -> papers.put(paper, "{\"quiz_questions\":[" + json + "]}"));
        return papers;
    }

    static String quote(String text) {
        StringBuilder json = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                json.append('\\').append(c);
            } else if (c < ' ') {
                json.append(String.format("\\u%04x", (int) c));
            } else {
                json.append(c);
            }
        }
        return json.append('"').toString();
    }

    static String kind(String pictureName) {
        String name = pictureName.toLowerCase();
        if (name.startsWith("locked-content")) {
            return "locked-content";
        }
        if (name.startsWith("pagenotavailable")) {
            return "page-not-available";
        }
        return name.contains("solution") ? "solution" : "question";
    }

    static String fileName(HttpExchange exchange) {
        String path = exchange.getRequestURI().getPath();
        return path.substring(path.lastIndexOf('/') + 1);
    }

    static SSLContext sslContext(String key) throws Exception {
        char[] password = "stubhost".toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(key)) {
            store.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
