// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.chatroom;

import android.net.Uri;

import com.netease.nimlib.push.net.lbs.ServerAddress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Chat-room link addresses: LBS request URLs, weights and the mixing of link kinds. */
public class RoomLinkManager {
    private static final RoomLinkManager instance = new RoomLinkManager();

    public static RoomLinkManager getInstance() {
        return instance;
    }

    /** The LBS addresses kept for a room: the stand-in keeps none (each login's fetcher holds its own). */
    public List<ServerAddress> getRoomAddresses(String roomId) {
        return new ArrayList<>();
    }

    /** Told when fetching a room's link token ends (200 on success). */
    public interface TokenCallback {
        void onGetRoomToken(int code);
    }

    /** The link with the parameters added as its query. */
    public static String buildRequestUrl(String link, Map<String, String> params) {
        Uri.Builder builder = Uri.parse(link).buildUpon();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build().toString();
    }

    /** "tcp:3,websocket:1" gives {tcp=3, websocket=1}; unreadable entries are left out. */
    public static Map<String, Integer> parseWeights(String config) {
        Map<String, Integer> weights = new HashMap<>();
        for (String entry : config.split(",")) {
            String[] pair = entry.split(":");
            if (pair.length == 2) {
                try {
                    weights.put(pair[0].trim(), Integer.parseInt(pair[1].trim()));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return weights;
    }

    /**
     * The addresses of the three kinds in turns: each turn takes up to weight addresses of each
     * kind (TCP, WebSocket, QUIC), until all are used.
     */
    public static List<ServerAddress> combineLinksCyclic(List<ServerAddress> tcp, List<ServerAddress> webSocket, List<ServerAddress> quic,
            int tcpWeight, int webSocketWeight, int quicWeight) {
        List<ServerAddress> result = new ArrayList<>();
        int[] next = new int[3];
        List<List<ServerAddress>> lists = new ArrayList<>();
        lists.add(tcp);
        lists.add(webSocket);
        lists.add(quic);
        int[] weights = {tcpWeight, webSocketWeight, quicWeight};
        boolean added = true;
        while (added) {
            added = false;
            for (int kind = 0; kind < 3; kind++) {
                List<ServerAddress> list = lists.get(kind);
                for (int i = 0; i < weights[kind] && list != null && next[kind] < list.size(); i++) {
                    result.add(list.get(next[kind]++));
                    added = true;
                }
            }
        }
        return result;
    }
}
