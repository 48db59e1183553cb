/*
 * Event holding one ticket string, set by its only constructor.
 */
package com.selveria.basic.bean.event;

public class VerifyWebTicketEvent {
    public String ticket = "";

    public VerifyWebTicketEvent(String ticket) {
        this.ticket = ticket;
    }
}
