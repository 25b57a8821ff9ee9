/*
 * Mutable builder for CustomFields that holds twenty-two values, set through chained setters that
 * each return the same builder. Only create() reads the stored values, passing all of them
 * positionally to the CustomFields constructor. Setters may be called in any order and repeated;
 * the last call for a field wins, and fields never set reach the constructor as null.
 */
package org.calnedor.restapi.model;

public final class CustomFieldsBuilder {

    /**
     * Most fields are typed Object, so any value, including a String, number or nested structure,
     * is stored and passed on unchanged without type checking.
     */
    private Object agentskilllevel;

    private Object cfBusinessDomain;

    private Object cfCategory;

    private Object cfCompany;

    private Object cfCountry;

    private Object cfFullName;

    private Object cfNatureOfInquiry;

    /**
     * Three fields are boxed Boolean instead of Object, so each of them can be true, false or
     * null. Null means unset and stays distinct from false.
     */
    private Boolean cfNewsletter;

    private Object cfPhoneNumber;

    private Object cfProjectComplexity;

    private Boolean cfProjectCustomerRelations;

    private Boolean cfProjectDigitalMarketing;

    private Object cfProjectReleaseDate;

    private Object cfProjectType;

    private Object cfUseraffiliatesegment;

    private Object cfUsersegment;

    private Object cfUsertype;

    private Object cfVisitDate;

    private Object cfVisitTime;

    private Object longtag;

    private Object requestcountry;

    private Object requestip;

    public static CustomFieldsBuilder builder() {
        return new CustomFieldsBuilder();
    }

    public CustomFields create() {
        // The argument order is alphabetical by field and must match the CustomFields constructor
        // exactly. Because most parameters share the type Object, the compiler would not catch a
        // swapped pair.
        return new CustomFields(
            agentskilllevel,
            cfBusinessDomain,
            cfCategory,
            cfCompany,
            cfCountry,
            cfFullName,
            cfNatureOfInquiry,
            cfNewsletter,
            cfPhoneNumber,
            cfProjectComplexity,
            cfProjectCustomerRelations,
            cfProjectDigitalMarketing,
            cfProjectReleaseDate,
            cfProjectType,
            cfUseraffiliatesegment,
            cfUsersegment,
            cfUsertype,
            cfVisitDate,
            cfVisitTime,
            longtag,
            requestcountry,
            requestip
        );
    }

    /**
     * Setters store the reference they are given without validating or copying it. Passing null
     * clears a value set earlier.
     */
    public CustomFieldsBuilder setAgentskilllevel(Object agentskilllevel) {
        this.agentskilllevel = agentskilllevel;
        return this;
    }

    public CustomFieldsBuilder setCfBusinessDomain(Object cfBusinessDomain) {
        this.cfBusinessDomain = cfBusinessDomain;
        return this;
    }

    public CustomFieldsBuilder setCfCategory(Object cfCategory) {
        this.cfCategory = cfCategory;
        return this;
    }

    public CustomFieldsBuilder setCfCompany(Object cfCompany) {
        this.cfCompany = cfCompany;
        return this;
    }

    public CustomFieldsBuilder setCfCountry(Object cfCountry) {
        this.cfCountry = cfCountry;
        return this;
    }

    public CustomFieldsBuilder setCfFullName(Object cfFullName) {
        this.cfFullName = cfFullName;
        return this;
    }

    public CustomFieldsBuilder setCfNatureOfInquiry(Object cfNatureOfInquiry) {
        this.cfNatureOfInquiry = cfNatureOfInquiry;
        return this;
    }

    public CustomFieldsBuilder setCfNewsletter(Boolean cfNewsletter) {
        this.cfNewsletter = cfNewsletter;
        return this;
    }

    public CustomFieldsBuilder setCfPhoneNumber(Object cfPhoneNumber) {
        this.cfPhoneNumber = cfPhoneNumber;
        return this;
    }

    public CustomFieldsBuilder setCfProjectComplexity(Object cfProjectComplexity) {
        this.cfProjectComplexity = cfProjectComplexity;
        return this;
    }

    /**
     * Only Boolean values are accepted here, unlike the Object-typed setters around it.
     */
    public CustomFieldsBuilder setCfProjectCustomerRelations(Boolean cfProjectCustomerRelations) {
        this.cfProjectCustomerRelations = cfProjectCustomerRelations;
        return this;
    }

    public CustomFieldsBuilder setCfProjectDigitalMarketing(Boolean cfProjectDigitalMarketing) {
        this.cfProjectDigitalMarketing = cfProjectDigitalMarketing;
        return this;
    }

    public CustomFieldsBuilder setCfProjectReleaseDate(Object cfProjectReleaseDate) {
        this.cfProjectReleaseDate = cfProjectReleaseDate;
        return this;
    }

    public CustomFieldsBuilder setCfProjectType(Object cfProjectType) {
        this.cfProjectType = cfProjectType;
        return this;
    }

    public CustomFieldsBuilder setCfUseraffiliatesegment(Object cfUseraffiliatesegment) {
        this.cfUseraffiliatesegment = cfUseraffiliatesegment;
        return this;
    }

    public CustomFieldsBuilder setCfUsersegment(Object cfUsersegment) {
        this.cfUsersegment = cfUsersegment;
        return this;
    }

    public CustomFieldsBuilder setCfUsertype(Object cfUsertype) {
        this.cfUsertype = cfUsertype;
        return this;
    }

    public CustomFieldsBuilder setCfVisitDate(Object cfVisitDate) {
        this.cfVisitDate = cfVisitDate;
        return this;
    }

    public CustomFieldsBuilder setCfVisitTime(Object cfVisitTime) {
        this.cfVisitTime = cfVisitTime;
        return this;
    }

    public CustomFieldsBuilder setLongtag(Object longtag) {
        this.longtag = longtag;
        return this;
    }

    public CustomFieldsBuilder setRequestcountry(Object requestcountry) {
        this.requestcountry = requestcountry;
        return this;
    }

    /**
     * As with every setter, the same builder is returned, so a chain can end with create().
     */
    public CustomFieldsBuilder setRequestip(Object requestip) {
        this.requestip = requestip;
        return this;
    }
}
