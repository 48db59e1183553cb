/*
 * Models an outgoing websocket message that Gson writes under the keys type, action, identity and
 * data. Callers get a builder from newWebSocketRequestBuilder, chain its with-methods, then call
 * build or defaultBuild, each of which creates a new request with fresh identity and data beans.
 * build copies every builder field, while defaultBuild ignores the builder's token, server,
 * serverID and login and fills the identity from the AccountManager singleton. Both pass the
 * builder's symbols list by reference, so later changes to that list show up in the built request.
 */
package com.selveria.libtrade.model.websocket;

import com.selveria.basic.expand.DigitUtilsKt;
import com.selveria.basic.manager.AccountManager;
import com.selveria.libtrade.model.instants.WebSocketRequestParam;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WebSocketRequest {

    /**
     * Starts as WebSocketRequest_ALL, so a request made without calling setType, or built without
     * withType, still carries that value.
     */
    @SerializedName("type")
    private int type = WebSocketRequestParam.RequestType.WebSocketRequest_ALL;
    @SerializedName("action")
    private int action;
    @SerializedName("identity")
    private IdentityBean identity;
    @SerializedName("data")
    private DataBean data;

    /**
     * The builder's constructor is private, so this factory is the only way to obtain one from
     * outside.
     */
    public static WebSocketRequestBuilder newWebSocketRequestBuilder(){
        return new WebSocketRequestBuilder();
    }

    public int getAction() {
        return action;
    }

    public DataBean getData() {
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

    public void setData(DataBean dataBean) {
        this.data = dataBean;
    }

    public void setIdentity(IdentityBean identityBean) {
        this.identity = identityBean;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * Payload section; symbols stays null if the builder's withSymbols was never called.
     */
    public static class DataBean {
        @SerializedName("symbols")
        private List<String> symbols;

        public List<String> getSymbols() {
            return symbols;
        }

        public void setSymbols(List<String> symbols) {
            this.symbols = symbols;
        }
    }

    /**
     * Same field set and JSON keys as the identity block of WebSocketResponse, but a separate
     * class, so the two cannot be passed for each other.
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
    }

    /**
     * Each with-method stores its value and returns the same builder for chaining; the builder can
     * be reused, since every build call creates new beans.
     */
    public static class WebSocketRequestBuilder{
        private int type = WebSocketRequestParam.RequestType.WebSocketRequest_ALL;
        private int action;
        private String token;
        /**
         * Server defaults to an empty string while token defaults to null, so build without
         * withToken or withServer yields token null but server "".
         */
        private String server = "";
        private int serverID;
        private int login;
        private List<String> symbols;

        private WebSocketRequestBuilder() {}

        /**
         * Copies each builder value unchanged, including a null token or null symbols.
         */
        public WebSocketRequest build() {
            WebSocketRequest request = new WebSocketRequest();
            request.setType(type);
            request.setAction(action);

            IdentityBean identityBean = new IdentityBean();
            identityBean.setServerID(serverID);
            identityBean.setToken(token);
            identityBean.setServer(server);
            identityBean.setLogin(login);

            DataBean dataBean = new DataBean();
            dataBean.setSymbols(symbols);

            request.setIdentity(identityBean);
            request.setData(dataBean);
            return request;
        }

        /**
         * Reads the server id and account name from AccountManager at call time, so two calls may
         * differ if the account changes between them.
         */
        public WebSocketRequest defaultBuild() {
            WebSocketRequest request = new WebSocketRequest();
            request.setType(type);
            request.setAction(action);

            IdentityBean identityBean = new IdentityBean();
            AccountManager manager = AccountManager.INSTANCE;
            identityBean.setServerID(manager.getServerId());
            // Token and server are always blanked here, whatever withToken or withServer set on
            // the builder.
            identityBean.setToken("");
            identityBean.setServer("");
            // The account name is turned into the numeric login through parseIntOrZero.
            identityBean.setLogin(DigitUtilsKt.parseIntOrZero(manager.getAccountName()));

            DataBean dataBean = new DataBean();
            dataBean.setSymbols(symbols);

            request.setIdentity(identityBean);
            request.setData(dataBean);
            return request;
        }

        public WebSocketRequestBuilder withType(int type) {
            this.type = type;
            return this;
        }

        public WebSocketRequestBuilder withAction(int action) {
            this.action = action;
            return this;
        }

        public WebSocketRequestBuilder withServerID(int serverID) {
            this.serverID = serverID;
            return this;
        }

        public WebSocketRequestBuilder withToken(String token) {
            this.token = token;
            return this;
        }

        public WebSocketRequestBuilder withLogin(int login) {
            this.login = login;
            return this;
        }

        public WebSocketRequestBuilder withServer(String server) {
            this.server = server;
            return this;
        }

        public WebSocketRequestBuilder withSymbols(List<String> symbols) {
            this.symbols = symbols;
            return this;
        }
    }
}
