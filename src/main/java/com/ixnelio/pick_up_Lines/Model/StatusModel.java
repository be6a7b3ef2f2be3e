/*
 * Holds an entry's text and type, both final and set once by the constructor; SliderModel extends
 * it with the row id.
 */
package com.ixnelio.pick_up_Lines.Model;

/**
 * One row of a list: the entry's text and its status type.
 */
public class StatusModel {

    private final String status;
    private final String statusType;

    public StatusModel(String status, String statusType) {
        this.status = status;
        this.statusType = statusType;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusType() {
        return statusType;
    }
}
