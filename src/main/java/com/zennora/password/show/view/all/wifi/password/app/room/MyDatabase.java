/*
 * Declares the Room database, whose only data access object is ShowPasswordDao.
 */
package com.zennora.password.show.view.all.wifi.password.app.room;

import dao.ShowPasswordDao;

import androidx.room.RoomDatabase;

public abstract class MyDatabase extends RoomDatabase {
    public abstract ShowPasswordDao showPasswordDao();
}
