// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.push.net.lbs;

/** A link server: host and port ("host:port" when given as text), protocol and link state. */
public class ServerAddress {

    public enum ServerProtocol {
        TCP("link"), WEBSOCKET("link.web"), QUIC("link.quic");

        private final String lbsLinkKey;

        ServerProtocol(String lbsLinkKey) {
            this.lbsLinkKey = lbsLinkKey;
        }

        /** The key of this protocol's address list in an LBS answer. */
        public String getLbsLinkKey() {
            return lbsLinkKey;
        }
    }

    public final String host;
    public final int port;
    private ServerProtocol protocol = ServerProtocol.TCP;
    private boolean connected;
    private int linkOption;
    private long rules;

    public ServerAddress(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /** From "host:port" (a bare host gets port 0). */
    /** A copy of the address (its host, port and protocol). */
    public ServerAddress(ServerAddress other) {
        this(other.host, other.port);
        setProtocol(other.getProtocol());
    }

    public ServerAddress(String address) {
        int colon = address == null ? -1 : address.lastIndexOf(':');
        int parsedPort = 0;
        if (colon > 0) {
            try {
                parsedPort = Integer.parseInt(address.substring(colon + 1));
            } catch (NumberFormatException ignored) {
            }
        }
        this.host = colon > 0 ? address.substring(0, colon) : address;
        this.port = parsedPort;
    }

    public static String describe(ServerAddress address) {
        return address == null ? "null" : address.toString();
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public ServerProtocol getProtocol() {
        return protocol;
    }

    public void setProtocol(ServerProtocol protocol) {
        this.protocol = protocol;
    }

    public boolean isSameAddress(ServerAddress other) {
        return other != null && port == other.port && (host == null ? other.host == null : host.equals(other.host));
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void setLinkOption(int linkOption) {
        this.linkOption = linkOption;
    }

    public void setRules(long rules) {
        this.rules = rules;
    }

    @Override
    public String toString() {
        return protocol + "://" + host + ":" + port + (connected ? " connected" : "") + " option=" + linkOption + " rules=" + rules;
    }
}
