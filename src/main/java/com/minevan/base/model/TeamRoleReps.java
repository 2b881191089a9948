/*
 * Holds one role string behind a getter only, so it stays null unless filled by reflection.
 */
package com.minevan.base.model;

import java.io.Serializable;

/**
 * The current user's role in an IM team.
 */
public class TeamRoleReps implements Serializable {
    private String role;

    public String getRole() {
        return role;
    }
}
