/*
 * Only swaps configuration. The instance initializer runs right after the parent constructor, so
 * it overrides the inherited keys and adapter type before any lifecycle method reads them.
 */
package com.ixtevo.mobile.app.ui.main.dragfunction.ui;

/**
 * The company lawyer's menu screen (identities "3" and "4"): the same editing as
 * LaywerMenuManageActivity on the company menus, the full list "lawCompanyAll", the arrangement
 * "lawCompanyUsers" + version that the user home reads, edits staged under "lawCompanyTemp".
 */
public class LaywerCompanyMenuManageActivity extends LaywerMenuManageActivity {
    {
        allMenusKey = "lawCompanyAll";
        usersKey = "lawCompanyUsers";
        // Same value as usersKey, so this screen reads and saves the arrangement under one key.
        savedUsersKey = "lawCompanyUsers";
        tempKey = "lawCompanyTemp";
        adapterType = 2;
    }
}
