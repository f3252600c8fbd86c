/*
 * Maps document type numbers to their titles and builds each document's address on the configured
 * server. getType(int) turns a number into its entry, and getProTocolUrl builds the page address
 * from the number.
 */
package com.belnorex.base.utils;

import com.belnorex.base.net.Api;

/**
 * The documents that the protocol page shows, by jumpType.
 */
public class ContentParse {
    public enum JumpEnum {
        USER_PACT(3, "用户协议"),
        PRO_PACT(4, "隐私政策"),
        THREED_SDK_MANIFEST(5, "第三方SDK共享清单"),
        CHILD_PRIVACY(6, "儿童隐私保护指引"),
        USER_INFO_MANIFEST(7, "个人信息收集清单");

        private final int type;
        private final String desc;

        JumpEnum(int type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        /** The document of that type, or null when there is none. */
        public static JumpEnum getType(int type) {
            // Linear search over five values: getType(5) gives THREED_SDK_MANIFEST, and getType(2)
            // falls through to null.
            for (JumpEnum value : values()) {
                if (value.type == type) {
                    return value;
                }
            }
            return null;
        }

        public int getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }
    }

    /** Where the server keeps the document of that type. */
    public static String getProTocolUrl(int type) {
        // For type 3 this is baseUrl() followed by "/protocol/3.html"; the number is not checked
        // against JumpEnum.
        return Api.baseUrl() + "/protocol/" + type + ".html";
    }
}
