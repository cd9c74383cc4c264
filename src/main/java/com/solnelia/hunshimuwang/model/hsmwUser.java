/*
 * User record with an id, a name and a username, plus a queryParam string beside them. All four
 * are plain strings set independently; nothing here fills queryParam from the other fields or
 * requires any of them.
 */
package com.solnelia.hunshimuwang.model;

public class hsmwUser {
    private String id;
    private String name;
    private String username;
    private String queryParam;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getQueryParam() {
        return queryParam;
    }

    public void setQueryParam(String queryParam) {
        this.queryParam = queryParam;
    }
}
