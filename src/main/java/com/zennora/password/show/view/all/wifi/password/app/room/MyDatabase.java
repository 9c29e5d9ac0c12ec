package com.zennora.password.show.view.all.wifi.password.app.room;

import dao.ShowPasswordDao;

import r1.s_2;

/**
 * The DAO comes from MyDatabase_Impl, which creates it lazily, once per database instance.
 */
public abstract class MyDatabase extends s_2 {
    public abstract ShowPasswordDao showPasswordDao();
}
