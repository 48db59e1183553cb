package com.selveria.basic.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * The user's trading accounts with the status of the whole list (1 to 4, 3 is active).
 */
public class AccountListNewModel implements Serializable {

    private int status;

    private boolean canCreateAccount;

    /**
     * True once the user has deposited into a real account.
     */
    private boolean isDeposit;

    private List<AccountListModel> accounts;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isCanCreateAccount() {
        return canCreateAccount;
    }

    public void setCanCreateAccount(boolean canCreateAccount) {
        this.canCreateAccount = canCreateAccount;
    }

    public boolean isDeposit() {
        return isDeposit;
    }

    public void setDeposit(boolean deposit) {
        isDeposit = deposit;
    }

    public List<AccountListModel> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<AccountListModel> accounts) {
        this.accounts = accounts;
    }
}
