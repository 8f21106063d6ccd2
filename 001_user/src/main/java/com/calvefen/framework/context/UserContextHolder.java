package com.calvefen.framework.context;

import com.alibaba.ttl.TransmittableThreadLocal;
import com.calvefen.framework.context.user.User;

/**
 * Holds the logged-in user, carried into child threads and wrapped pool tasks.
 */
public final class UserContextHolder {

    private static final TransmittableThreadLocal<User> USER = new TransmittableThreadLocal<>();

    public static void setUser(User user) {
        USER.set(user);
    }

    public static User getUser() {
        return USER.get();
    }
}
