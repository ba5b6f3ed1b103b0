/*
 * Serializable bean holding temporary credentials as plain strings: access key id, secret,
 * expiration, token, path and endpoint. Each has a getter and a setter. Expiration is kept as raw
 * text and is never parsed or checked here.
 */
package unnamed;

import java.io.Serializable;

public class StsCredentials implements Serializable {

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }


    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }


    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    /**
     * The fields are public, so they can be read or written directly without the accessors. No
     * serialVersionUID is declared, so Java derives one from the class's shape.
     */
    public String accessKeyId;
    public String accessKeySecret;
    public String expiration;
    public String token;
    public String path;
    public String endpoint;
}
