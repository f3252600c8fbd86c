/*
 * Holds the advert switches and resources as plain public fields with getters, ready for a JSON
 * parse. AppUtil keeps one instance for the current run and replaces it with a fresh default one
 * in init(). All switches start false until something fills them.
 */
package com.belnorex.base.model;

/**
 * The advert switches and resources that the server hands out at launch.
 */
public class AdvertModel {
    /**
     * Initialised so a fresh model never has null groups; Gson uses the no-arg constructor, so
     * these defaults survive when the key is absent from the JSON.
     */
    public SwitchVoBean switchVo = new SwitchVoBean();
    public ResourceVoBean resourceVo = new ResourceVoBean();

    public SwitchVoBean getSwitchVo() {
        return switchVo;
    }

    public ResourceVoBean getResourceVo() {
        return resourceVo;
    }

    public static class SwitchVoBean {
        /**
         * All four switches default to false, which is what a fresh AdvertModel reports.
         */
        public boolean hasTab;
        public boolean hasVip;
        public boolean hasLaunchPage;
        public boolean hasUninstall;

        public boolean isHasTab() {
            return hasTab;
        }

        public boolean isHasVip() {
            return hasVip;
        }

        public boolean isHasLaunchPage() {
            return hasLaunchPage;
        }

        public boolean isHasUninstall() {
            return hasUninstall;
        }
    }

    public static class ResourceVoBean {
        /**
         * No default, so it stays null unless set; getUninstallVo() callers must check for null.
         */
        public UninstallVoBean uninstallVo;

        public UninstallVoBean getUninstallVo() {
            return uninstallVo;
        }

        public static class UninstallVoBean {
            public String content;

            public String getContent() {
                return content;
            }
        }
    }
}
