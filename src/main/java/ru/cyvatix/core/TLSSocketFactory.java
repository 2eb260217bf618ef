/*
 * An SSLSocketFactory wrapper that hands every socket creation to a TLS context's factory, then
 * limits the socket's enabled protocols to TLS 1.1 and 1.2. addTlsProtocolSupport installs it on
 * an OkHttp builder only on API levels 16 to 20. It pairs the wrapper with the system's X509 trust
 * manager, so certificates are checked against the device's trusted store. Cipher suite queries
 * pass straight through to the delegate.
 */
package ru.cyvatix.core;

import android.os.Build;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * Turns TLS 1.1 and 1.2 on for the sockets of old Android versions (before 5.0), where they exist
 * but are off by default. Newer versions keep OkHttp's own setup.
 */
public class TLSSocketFactory extends SSLSocketFactory {

    /**
     * This set replaces the socket's whole enabled list, so TLS 1.0 and older are off on these
     * sockets.
     */
    private static final String[] TLS_PROTOCOLS = {"TLSv1.1", "TLSv1.2"};

    private final SSLSocketFactory delegate;

    public TLSSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    public static void addTlsProtocolSupport(OkHttpClient.Builder builder) {
        // Only API 16 up to 20 are covered; on any other level the builder is left untouched.
        if (Build.VERSION.SDK_INT >= 16 && Build.VERSION.SDK_INT < 21) {
            try {
                X509TrustManager trustManager = systemTrustManager();
                SSLContext context = SSLContext.getInstance("TLS");
                // Null key managers and a null random source take the platform defaults; the only
                // argument given is the trust manager that OkHttp also receives below.
                context.init(null, new TrustManager[]{trustManager}, null);
                builder.sslSocketFactory(new TLSSocketFactory(context.getSocketFactory()), trustManager);
            } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException e) {
                // the platform defaults stay
            }
        }
    }

    private static X509TrustManager systemTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the system's default trusted certificates.
        factory.init((KeyStore) null);
        // The first X509 manager found is the one returned.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new IllegalStateException("No X509TrustManager in " + Arrays.toString(factory.getTrustManagers()));
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    /**
     * Every createSocket overload passes its arguments to the delegate unchanged and adjusts only
     * the socket it returns.
     */
    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return enableTls(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTls(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls(delegate.createSocket(address, port, localAddress, localPort));
    }

    private Socket enableTls(Socket socket) {
        // A non-SSL socket from the delegate is returned as it is.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(TLS_PROTOCOLS);
        }
        return socket;
    }
}
