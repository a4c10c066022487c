/* Stand-in for the image generation server (not available here): a small HTTP server on this machine.
 * POST /generate takes the app's form fields and answers {"image": "data:image/png;base64,..."}, an
 * image it computes from the request: its size from "size" (e.g. 4x5 gives 256x320), its colours
 * from the prompt, and for image-to-image the sent image scaled in. Without a prompt it answers 400
 * with {"error": ...}. Run: java -cp target/classes standin.GenerationServer [port] */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public final class GenerationServer {
    /** Pixels per unit of the aspect ratio. */
    public static final int UNIT = 64;
    private final HttpServer server;

    public GenerationServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/generate", this::handle);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                answer(exchange, 405, "{\"error\":\"POST only\"}");
                return;
            }
            Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String prompt = form.getOrDefault("prompt", "").trim();
            if (prompt.isEmpty()) {
                answer(exchange, 400, "{\"error\":\"prompt is required\"}");
                return;
            }
            BufferedImage source = null;
            if ("image2image".equals(form.get("mode"))) {
                source = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(form.getOrDefault("image", ""))));
                if (source == null) {
                    answer(exchange, 400, "{\"error\":\"image is not a picture\"}");
                    return;
                }
            }
            BufferedImage image = render(prompt, form.getOrDefault("size", "1x1"), source);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            answer(exchange, 200, "{\"image\":\"data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()) + "\"}");
        } catch (RuntimeException e) {
            answer(exchange, 400, "{\"error\":\"bad request\"}");
        }
    }

    /** A vertical gradient between two colours taken from the prompt, with the source image (if any) drawn over its middle. */
    public static BufferedImage render(String prompt, String size, BufferedImage source) {
        String[] ratio = size.split("x");
        int width = Integer.parseInt(ratio[0]) * UNIT;
        int height = Integer.parseInt(ratio[1]) * UNIT;
        int hash = prompt.hashCode();
        Color top = new Color(hash & 0xFFFFFF);
        Color bottom = new Color(Integer.reverse(hash) & 0xFFFFFF);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            float t = height == 1 ? 0 : (float) y / (height - 1);
            int rgb = new Color(mix(top.getRed(), bottom.getRed(), t), mix(top.getGreen(), bottom.getGreen(), t), mix(top.getBlue(), bottom.getBlue(), t)).getRGB();
            for (int x = 0; x < width; x++) image.setRGB(x, y, rgb);
        }
        if (source != null) {
            Graphics2D g = image.createGraphics();
            g.drawImage(source, width / 4, height / 4, width / 2, height / 2, null);
            g.dispose();
        }
        return image;
    }

    private static int mix(int a, int b, float t) {
        return Math.round(a + (b - a) * t);
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        GenerationServer server = new GenerationServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start();
        System.out.println("Generation stand-in listening on http://127.0.0.1:" + server.port() + "/");
    }
}
