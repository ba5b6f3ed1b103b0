// Part of the replacement for the app's servers (see WeatherServer): the https hosts it serves (the
// video host). A run points the JVM's https.proxyHost/https.proxyPort here and trusts keyStore()
// through javax.net.ssl.trustStore; a CONNECT to one of the hosts is answered, its TLS ends here with
// a certificate for them that the JDK's keytool makes at start, and the requests inside go on to the
// plain server. A CONNECT to another host is refused.
package weatherserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

final class TlsTunnel {
    static final String PASSWORD = "weatherserver";

    private final ServerSocket listener;
    private final KeyStore keys;
    private final File keyStore;
    private final List<String> hosts;
    private final int plainPort;

    TlsTunnel(int plainPort, List<String> hosts) throws IOException, GeneralSecurityException {
        this.plainPort = plainPort;
        this.hosts = hosts;
        keyStore = File.createTempFile("weatherserver", ".p12");
        keyStore.delete();
        keyStore.deleteOnExit();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "server",
                "-keyalg", "RSA", "-validity", "3650", "-dname", "CN=" + hosts.get(0), "-ext", "SAN=dns:" + String.join(",dns:", hosts),
                "-keystore", keyStore.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD).redirectErrorStream(true).start();
        keytool.getInputStream().readAllBytes();
        keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        listener = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        daemon(this::accept);
    }

    int port() {
        return listener.getLocalPort();
    }

    /** The PKCS12 file (password PASSWORD) holding the hosts' certificate. */
    File keyStore() {
        return keyStore;
    }

    void stop() throws IOException {
        listener.close();
    }

    private static void daemon(Runnable task) {
        Thread thread = new Thread(task, "weatherserver-tls");
        thread.setDaemon(true);
        thread.start();
    }

    private void accept() {
        while (!listener.isClosed()) {
            try {
                Socket client = listener.accept();
                daemon(() -> tunnel(client));
            } catch (IOException e) {
                // closed
            }
        }
    }

    /**
     * Reads the CONNECT request, then serves the TLS connection inside it through the plain server,
     * with the TLS of the security provider first at the time (the one the app's client uses too).
     */
    private void tunnel(Socket client) {
        try {
            StringBuilder head = new StringBuilder();
            InputStream in = client.getInputStream();
            while (!head.toString().endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) {
                    throw new IOException("closed");
                }
                head.append((char) b);
            }
            String[] request = head.toString().split(" ", 3);
            String host = request.length > 1 ? request[1].replaceAll(":\\d+$", "") : "";
            OutputStream out = client.getOutputStream();
            if (!request[0].equals("CONNECT") || !hosts.contains(host)) {
                out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                client.close();
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, PASSWORD.toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), null, null);
            SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(client, host, client.getPort(), true);
            secure.setUseClientMode(false);
            Socket plain = new Socket("127.0.0.1", plainPort);
            daemon(() -> copy(secure, plain));
            copy(plain, secure);
        } catch (IOException | GeneralSecurityException e) {
            close(client);
        }
    }

    private static void copy(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (IOException e) {
            // the other side closed
        } finally {
            close(from);
            close(to);
        }
    }

    private static void close(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
