/*
 * A comment on a topic, with its author, type, text and creation time.
 */
package com.galdevel.app.pojo;

/**
 * A comment on a topic.
 */
public class TopicComment {
    private Integer id;
    private String type;
    private String content;
    /**
     * Kept as the server's text; TimeFormatter.formatRelativeTime turns such strings into relative
     * times.
     */
    private String createdAt;
    private Author author;
    /**
     * The comment this one answers, of the same type, so replies can nest.
     */
    private TopicComment parent;

    public Integer getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Author getAuthor() {
        return author;
    }

    public TopicComment getParent() {
        return parent;
    }
}
