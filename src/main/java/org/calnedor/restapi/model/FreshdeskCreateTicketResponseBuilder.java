/*
 * Mutable builder for FreshdeskCreateTicketResponse. It holds thirty-two values set through
 * chained setters that each return the same builder. create() passes all of them positionally to
 * the response constructor. Setters can be called in any order and repeated, with the last call
 * for a field winning. A field that is never set reaches the constructor as null, because every
 * field here is a reference type. A nested CustomFields value is built separately and then handed
 * in through setCustomFields.
 */
package org.calnedor.restapi.model;

import java.util.List;

public final class FreshdeskCreateTicketResponseBuilder {

    /**
     * List fields keep the caller's list reference; the builder makes no copy, so later changes to
     * that list by the caller are still visible when create runs.
     */
    private List<Attachment> attachments;

    /**
     * A wildcard list accepts a list of any element type, because this builder fixes no element
     * type for the cc and forwarding email lists.
     */
    private List<?> ccEmails;

    private Object companyId;

    private String createdAt;

    /**
     * Holds an already built CustomFields object, for example one returned by
     * CustomFieldsBuilder.create().
     */
    private CustomFields customFields;

    private String description;

    private String descriptionText;

    private String dueBy;

    private Object emailConfigId;

    private String frDueBy;

    private Boolean frEscalated;

    private List<?> fwdEmails;

    private Object groupId;

    /**
     * The id is an Integer, while requesterId is a Long. A value beyond the Integer range must be
     * narrowed by the caller before it can be stored here.
     */
    private Integer id;

    private Boolean isEscalated;

    private Object nrDueBy;

    private Boolean nrEscalated;

    /**
     * priority, source and status are boxed Integers, so null means unset rather than zero.
     */
    private Integer priority;

    private Object productId;

    private List<?> replyCcEmails;

    private Long requesterId;

    private Object responderId;

    private Integer source;

    private Boolean spam;

    private Integer status;

    private String subject;

    private Object supportEmail;

    private List<String> tags;

    private List<?> ticketCcEmails;

    private Object toEmails;

    private Object type;

    private String updatedAt;

    public static FreshdeskCreateTicketResponseBuilder builder() {
        return new FreshdeskCreateTicketResponseBuilder();
    }

    public FreshdeskCreateTicketResponse create() {
        // Thirty-two positional arguments in alphabetical field order. They must line up with the
        // constructor's parameters, and fields of the same type, such as the Object ids or the
        // List<?> email lists, would compile even if swapped.
        return new FreshdeskCreateTicketResponse(
            attachments,
            ccEmails,
            companyId,
            createdAt,
            customFields,
            description,
            descriptionText,
            dueBy,
            emailConfigId,
            frDueBy,
            frEscalated,
            fwdEmails,
            groupId,
            id,
            isEscalated,
            nrDueBy,
            nrEscalated,
            priority,
            productId,
            replyCcEmails,
            requesterId,
            responderId,
            source,
            spam,
            status,
            subject,
            supportEmail,
            tags,
            ticketCcEmails,
            toEmails,
            type,
            updatedAt
        );
    }

    public FreshdeskCreateTicketResponseBuilder setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
        return this;
    }

    public FreshdeskCreateTicketResponseBuilder setCcEmails(List<?> ccEmails) {
        this.ccEmails = ccEmails;
        return this;
    }

    public FreshdeskCreateTicketResponseBuilder setCompanyId(Object companyId) {
        this.companyId = companyId;
        return this;
    }

    public FreshdeskCreateTicketResponseBuilder setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    /**
     * The CustomFields reference is stored as is; changes made to that object after this call are
     * still seen when create runs.
     */
    public FreshdeskCreateTicketResponseBuilder setCustomFields(CustomFields customFields) {
        this.customFields = customFields;
        return this;
    }

    public FreshdeskCreateTicketResponseBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public FreshdeskCreateTicketResponseBuilder setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
        return this;
    }

    public FreshdeskCreateTicketResponseBuilder setDueBy(String dueBy) {
        this.dueBy = dueBy;
        return this;
    }

    public FreshdeskCreateTicketResponseBuilder setEmailConfigId(Object emailConfigId) {
        this.emailConfigId = emailConfigId;
        return this;
    }

    public FreshdeskCreateTicketResponseBuilder setFrDueBy(String frDueBy) {
        this.frDueBy = frDueBy;
        return this;
    }

    public FreshdeskCreateTicketResponseBuilder setFrEscalated(Boolean frEscalated) {
        this.frEscalated = frEscalated;
        return this;
    }

    public FreshdeskCreateTicketResponseBuilder setFwdEmails(List<?> fwdEmails) {
        this.fwdEmails = fwdEmails;
        return this;
    }

    public FreshdeskCreateTicketResponseBuilder setGroupId(Object groupId) {
        this.groupId = groupId;
        return this;
    }

    public FreshdeskCreateTicketResponseBuilder setId(Integer id) {
        this.id = id;
        return this;
    }

    public FreshdeskCreateTicketResponseBuilder setIsEscalated(Boolean isEscalated) {
        this.isEscalated = isEscalated;
        return this;
    }

    public FreshdeskCreateTicketResponseBuilder setNrDueBy(Object nrDueBy) {
        this.nrDueBy = nrDueBy;
        return this;
    }

    public FreshdeskCreateTicketResponseBuilder setNrEscalated(Boolean nrEscalated) {
        this.nrEscalated = nrEscalated;
        return this;
    }

    public FreshdeskCreateTicketResponseBuilder setPriority(Integer priority) {
        this.priority = priority;
        return this;
    }

    public FreshdeskCreateTicketResponseBuilder setProductId(Object productId) {
        this.productId = productId;
        return this;
    }

    public FreshdeskCreateTicketResponseBuilder setReplyCcEmails(List<?> replyCcEmails) {
        this.replyCcEmails = replyCcEmails;
        return this;
    }

    /**
     * This is the only field that takes a Long. An int argument widens automatically, but a boxed
     * Integer does not convert to Long.
     */
    public FreshdeskCreateTicketResponseBuilder setRequesterId(Long requesterId) {
        this.requesterId = requesterId;
        return this;
    }

    public FreshdeskCreateTicketResponseBuilder setResponderId(Object responderId) {
        this.responderId = responderId;
        return this;
    }

    public FreshdeskCreateTicketResponseBuilder setSource(Integer source) {
        this.source = source;
        return this;
    }

    public FreshdeskCreateTicketResponseBuilder setSpam(Boolean spam) {
        this.spam = spam;
        return this;
    }

    public FreshdeskCreateTicketResponseBuilder setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public FreshdeskCreateTicketResponseBuilder setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public FreshdeskCreateTicketResponseBuilder setSupportEmail(Object supportEmail) {
        this.supportEmail = supportEmail;
        return this;
    }

    public FreshdeskCreateTicketResponseBuilder setTags(List<String> tags) {
        this.tags = tags;
        return this;
    }

    public FreshdeskCreateTicketResponseBuilder setTicketCcEmails(List<?> ticketCcEmails) {
        this.ticketCcEmails = ticketCcEmails;
        return this;
    }

    public FreshdeskCreateTicketResponseBuilder setToEmails(Object toEmails) {
        this.toEmails = toEmails;
        return this;
    }

    public FreshdeskCreateTicketResponseBuilder setType(Object type) {
        this.type = type;
        return this;
    }

    /**
     * Last setter in the chain. Like the others, it returns this so that a chain can finish with
     * create().
     */
    public FreshdeskCreateTicketResponseBuilder setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }
}
