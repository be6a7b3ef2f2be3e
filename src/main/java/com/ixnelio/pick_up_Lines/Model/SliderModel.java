/*
 * Adds the row id to StatusModel's text and type, so a page can add or remove its own entry as a
 * favorite.
 */
package com.ixnelio.pick_up_Lines.Model;

/**
 * One page of the pager: a row with the entry's id, which the favorites are kept by.
 */
public class SliderModel extends StatusModel {

    private final int id;

    public SliderModel(int id, String status, String statusType) {
        super(status, statusType);
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
