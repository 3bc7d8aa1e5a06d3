// Stand-in for the VK SDK: a VK user's profile as the users API returns it. Any field may be absent.
package com.vk.sdk.api.users.dto;

import com.vk.dto.common.id.UserId;
import com.vk.sdk.api.base.dto.BaseSexEnum;

/**
 * Only seven profile fields are kept; the VK SDK's class carries many more.
 */
public final class UsersUserFull {
    private final UserId id;
    private final BaseSexEnum sex;
    private final String firstName;
    private final String lastName;
    private final String photo200;
    private final String bdate;
    private final String deactivated;

    public UsersUserFull(UserId id, BaseSexEnum sex, String firstName, String lastName, String photo200, String bdate,
            String deactivated) {
        this.id = id;
        this.sex = sex;
        this.firstName = firstName;
        this.lastName = lastName;
        this.photo200 = photo200;
        this.bdate = bdate;
        this.deactivated = deactivated;
    }

    public UserId getId() {
        return id;
    }

    public BaseSexEnum getSex() {
        return sex;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoto200() {
        return photo200;
    }

    public String getBdate() {
        return bdate;
    }

    public String getDeactivated() {
        return deactivated;
    }
}
