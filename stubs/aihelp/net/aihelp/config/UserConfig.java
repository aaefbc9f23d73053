// Stand-in for the AIHelp SDK's user settings (see net.aihelp.init.AIHelpSupport in this folder).
package net.aihelp.config;

/**
 * Built through its builder, it holds the user id and name as set.
 */
public final class UserConfig {
    private final String userId;
    private final String userName;

    private UserConfig(Builder builder) {
        userId = builder.userId;
        userName = builder.userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public static final class Builder {
        private String userId;
        private String userName;

        public Builder setUserId(String id) {
            userId = id;
            return this;
        }

        public Builder setUserName(String name) {
            userName = name;
            return this;
        }

        public UserConfig build() {
            return new UserConfig(this);
        }
    }
}
