/*
 * Carries a search query and an optional type tag in public mutable fields; the one-argument
 * constructor leaves type null, and toString prints it as null.
 */
package com.talralor.lemoncarseller.model.bean;

public class QueryEvent {

    public String query;
    public String type;

    public QueryEvent(String query) {
        this.query = query;
    }

    public QueryEvent(String query, String type) {
        this.query = query;
        this.type = type;
    }

    @Override
    public String toString() {
        return "QueryEvent{" +
                "query='" + query + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
