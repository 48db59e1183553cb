/*
 * Holds an incoming websocket message with the same four keys as the request, with the data
 * payload typed by the generic parameter T so each caller picks the payload shape. Identity uses
 * its own nested bean, and toString on both classes gives a readable dump.
 */
package com.selveria.libtrade.model.websocket;

import com.google.gson.annotations.SerializedName;

public class WebSocketResponse<T> {

    @SerializedName("identity")
    private IdentityBean identity;
    @SerializedName("type")
    private int type;
    @SerializedName("action")
    private int action;
    /**
     * Java erases T at runtime, so with Gson the caller must supply the full parameterized type
     * (for example through a TypeToken), or data is not read into the intended class.
     */
    @SerializedName("data")
    private T data;

    public int getAction() {
        return action;
    }

    public T getData() {
        return data;
    }

    public IdentityBean getIdentity() {
        return identity;
    }

    public int getType() {
        return type;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setIdentity(IdentityBean identity) {
        this.identity = identity;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * A missing identity or data field is printed as null.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("WebSocketResponse{");
        sb.append("type=").append(type);
        sb.append(", action=").append(action);
        sb.append(", identity=").append(identity);
        sb.append(", data=").append(data);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Mirrors the request's identity block field for field under the same JSON keys.
     */
    public static class IdentityBean {
        @SerializedName("token")
        private String token;
        @SerializedName("server")
        private String server;
        @SerializedName("serverID")
        private int serverID;
        @SerializedName("login")
        private int login;

        public int getLogin() {
            return login;
        }

        public String getServer() {
            return server;
        }

        public int getServerID() {
            return serverID;
        }

        public String getToken() {
            return token;
        }

        public void setLogin(int login) {
            this.login = login;
        }

        public void setServer(String server) {
            this.server = server;
        }

        public void setServerID(int serverID) {
            this.serverID = serverID;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * Wraps the two strings in single quotes, so a null token prints as 'null' and an empty
         * one as ''.
         */
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("IdentityBean{");
            sb.append("token='").append(token).append('\'');
            sb.append(", server='").append(server).append('\'');
            sb.append(", serverID=").append(serverID);
            sb.append(", login=").append(login);
            sb.append('}');
            return sb.toString();
        }
    }
}
