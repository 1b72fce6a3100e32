/*
 * Wraps an Account, given directly or built from an Author's fields.
 */
package com.galdevel.app.utils.event;

import com.galdevel.app.pojo.Account;
import com.galdevel.app.pojo.Author;

public class AccountHolder {
    private Account account;

    public AccountHolder(Account account) {
        this.account = account;
    }

    /**
     * Copies id, names, email, biography, phone, avatar and timestamps one by one into a fresh
     * Account. Any other Account fields keep whatever new Account() gives them.
     */
    public AccountHolder(Author author) {
        Account account = new Account();
        account.setId(author.getId());
        account.setUsername(author.getUsername());
        account.setNickname(author.getNickname());
        account.setEmail(author.getEmail());
        account.setBiography(author.getBiography());
        account.setPhone(author.getPhone());
        account.setAvatar(author.getAvatar());
        account.setCreatedAt(author.getCreatedAt());
        account.setUpdatedAt(author.getUpdatedAt());
        this.account = account;
    }

    public Account getAccount() {
        return this.account;
    }
}
