/*
 * Names two customer-support options as a fixed set of enum constants.
 */
package org.calnedor.restapi

enum class CustomerSupport {
    FRESHDESK, FRESHCHAT
}
