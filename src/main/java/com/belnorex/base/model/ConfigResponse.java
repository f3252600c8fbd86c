/*
 * Carries the server config that AppUtil stores as JSON and reads back. It holds pay ways, allowed
 * login types and a filings text. The lists start empty, so a config read from "{}" still gives
 * usable, empty lists. LoginActivity reads loginTypes to choose which login options to show.
 */
package com.belnorex.base.model;

import java.util.ArrayList;
import java.util.List;

public class ConfigResponse {
    public ConfigVoBean configVo = new ConfigVoBean();

    public ConfigVoBean getConfigVo() {
        return configVo;
    }

    public static class ConfigVoBean {
        /**
         * Default empty list, so callers can iterate without a null check unless the JSON sets it
         * to null.
         */
        public List<PayWayModel> payTypeModels = new ArrayList<>();
        /**
         * Holds LoginType codes; LoginActivity tests each LoginType's getCode() against this list,
         * and an empty list shows no options.
         */
        public List<Integer> loginTypes = new ArrayList<>();
        /**
         * Null when the JSON has no such field.
         */
        public String filingsContent;

        public List<PayWayModel> getPayTypeModels() {
            return payTypeModels;
        }

        public void setPayTypeModels(List<PayWayModel> payTypeModels) {
            this.payTypeModels = payTypeModels;
        }

        public List<Integer> getLoginTypes() {
            return loginTypes;
        }

        public void setLoginTypes(List<Integer> loginTypes) {
            this.loginTypes = loginTypes;
        }

        public String getFilingsContent() {
            return filingsContent;
        }

        public static class PayWayModel {
            public int payType;
            public String title;
            public String homeIcon;

            public int getPayType() {
                return payType;
            }

            public String getTitle() {
                return title;
            }

            public String getHomeIcon() {
                return homeIcon;
            }
        }
    }
}
