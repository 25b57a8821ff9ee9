/*
 * Mutable builder that gathers the seven Attachment values through chained setters, each of which
 * returns the same builder. create() then passes them to the Attachment constructor.
 */
package org.calnedor.restapi.model;

public final class AttachmentBuilder {

    private String attachmentUrl;

    private String contentType;

    private String createdAt;

    private Long id;

    private String name;

    private Integer size;

    private String updatedAt;

    public static AttachmentBuilder builder() {
        return new AttachmentBuilder();
    }

    public Attachment create() {
        // Arguments are positional and must match the Attachment constructor's order. Any field
        // not set is passed as null. The builder is not reset, so calling create again yields
        // another Attachment with the same values.
        return new Attachment(attachmentUrl, contentType, createdAt, id, name, size, updatedAt);
    }

    public AttachmentBuilder setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
        return this;
    }

    public AttachmentBuilder setContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    public AttachmentBuilder setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public AttachmentBuilder setId(Long id) {
        this.id = id;
        return this;
    }

    public AttachmentBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public AttachmentBuilder setSize(Integer size) {
        this.size = size;
        return this;
    }

    public AttachmentBuilder setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }
}
