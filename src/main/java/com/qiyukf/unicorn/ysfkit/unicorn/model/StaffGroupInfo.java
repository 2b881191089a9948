/*
 * Plain data record for one staff-group entry. It holds public fields for staff identity and
 * display data, the group id, a status and a remark, and only the id is set by the constructor.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.model;

import androidx.annotation.NonNull;

public class StaffGroupInfo {

    public long id;

    public int staffType;

    public long staffId;
    public String staffName;
    public String staffAvatar;
    public String staffNickname;

    public long groupId;


    public int status;

    public String remark;

    public StaffGroupInfo(long id) {
        this.id = id;
    }

    @NonNull
    @Override
    public String toString() {
        // Logs only the ids and the staff type. Names, avatar, status and remark are omitted.
        return "id:" + id + ", staffType:" + staffType + ", staffId:" + staffId + ", groupId:" + groupId;
    }
}
