package com.zennora.password.show.view.all.wifi.password.app.room;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.ShowPasswordDao;
import dao.ShowPasswordDaoImpl;

import r1.i_2;
import r1.s_2;
import r1.t_2;

import v9.g_2;

public final class MyDatabase_Impl extends MyDatabase {
    /**
     * Volatile so the unlocked read in showPasswordDao sees a fully built instance.
     */
    public volatile ShowPasswordDaoImpl showPasswordDaoImpl;

    @Override // r1.s_2
    public final v1.c_2 f(r1.c_2 configuration) {
        t_2 open_helper = new t_2(configuration, new t_2.a_2(1) {
            // b drops the ShowPassword table outright, losing every stored row.
            @Override // r1.t_2.a_2
            public final void b(v1.b_2 db) {
                ((w1.c_2) db).k("DROP TABLE IF EXISTS `ShowPassword`");
                List<s_2.b_2> list = MyDatabase_Impl.this.f;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        MyDatabase_Impl.this.f.get(i).getClass();
                    }
                }
            }

            @Override // r1.t_2.a_2
            public final void c(v1.b_2 db) {
                List<s_2.b_2> list = MyDatabase_Impl.this.f;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        MyDatabase_Impl.this.f.get(i).getClass();
                    }
                }
            }

            @Override // r1.t_2.a_2
            public final void d(v1.b_2 db) {
                // The handle is stored before n(db) and each callback's a(db) run.
                MyDatabase_Impl.this.a = db;
                MyDatabase_Impl.this.n(db);
                List<s_2.b_2> list = MyDatabase_Impl.this.f;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        MyDatabase_Impl.this.f.get(i).a(db);
                    }
                }
            }

            @Override // r1.t_2.a_2
            public final void a(v1.b_2 db) {
                w1.c_2 sqliteDb = (w1.c_2) db;
                // Must stay in step with the columns g expects; any difference makes g report a
                // mismatch.
                sqliteDb.k("CREATE TABLE IF NOT EXISTS `ShowPassword` (`networkName` TEXT NOT NULL, `networkPassword` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                sqliteDb.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash passed to t_2 below; change both together.
                sqliteDb.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '19a5e8589d876a39e6624b8dfa59de5a')");
            }

            @Override // r1.t_2.a_2
            public final void e() {
            }

            @Override // r1.t_2.a_2
            public final void f(v1.b_2 db) {
                g_2.n(db);
            }

            @Override // r1.t_2.a_2
            public final t_2.b_2 g(v1.b_2 db) {
                HashMap columns = new HashMap(3);
                columns.put("networkName", new t1.a_2.a_3("networkName", "TEXT", true, 0, null, 1));
                columns.put("networkPassword", new t1.a_2.a_3("networkPassword", "TEXT", true, 0, null, 1));
                columns.put("id", new t1.a_2.a_3("id", "INTEGER", true, 1, null, 1));
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                t1.a_2 expected = new t1.a_2("ShowPassword", columns, foreignKeys, indices);
                t1.a_2 found = t1.a_2.a(db, "ShowPassword");
                // On mismatch the message carries both table descriptions, expected first, then
                // found.
                if (!expected.equals(found)) {
                    return new t_2.b_2(false, new StringBuilder("ShowPassword(com.zennora.password.show.view.all.wifi.password.app.room.ShowPassword).\n Expected:\n").append(expected).append("\n Found:\n").append(found).toString());
                }
                return new t_2.b_2(true, null);
            }
        }, "19a5e8589d876a39e6624b8dfa59de5a", "61f73b21f83af62e8ed5dd0d7918fb34");
        v1.c_2.b_2.a_2 builder = v1.c_2.b_2.a(configuration.a);
        builder.b = configuration.b;
        builder.c = open_helper;
        return configuration.c.c(builder.a());
    }

    @Override // r1.s_2
    public final Map<Class<?>, List<Class<?>>> j() {
        HashMap typeConverters = new HashMap();
        typeConverters.put(ShowPasswordDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override // r1.s_2
    public final i_2 e() {
        // Both maps are empty; ShowPassword is the only table named.
        return new i_2(this, new HashMap(0), new HashMap(0), "ShowPassword");
    }

    @Override // r1.s_2
    public final List<s1.a_2> g(Map<Class<Object>, Object> autoMigrationSpecs) {
        // No auto-migrations; autoMigrationSpecs is not read.
        return Arrays.asList(new s1.a_2[0]);
    }

    @Override // r1.s_2
    public final Set<Class<Object>> i() {
        return new HashSet();
    }

    @Override // com.zennora.password.show.view.all.wifi.password.app.room.MyDatabase
    public final ShowPasswordDao showPasswordDao() {
        ShowPasswordDaoImpl showPasswordDaoImpl;
        // Double-checked locking. The fast path skips the lock once the DAO exists. The second
        // check inside the lock keeps two threads from each building one.
        if (this.showPasswordDaoImpl != null) {
            return this.showPasswordDaoImpl;
        }
        synchronized (this) {
            if (this.showPasswordDaoImpl == null) {
                this.showPasswordDaoImpl = new ShowPasswordDaoImpl(this);
            }
            showPasswordDaoImpl = this.showPasswordDaoImpl;
        }
        return showPasswordDaoImpl;
    }
}
