package ru.cyvatix.db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An ORMLite helper whose database file comes prebuilt from the app's assets: when the file is
 * missing, the asset at {@code assetPath} is copied into the databases folder before the
 * database is opened. Subclasses still get onCreate/onUpgrade for the tables the asset lacks.
 */
public abstract class AssetsDatabaseHelper extends OrmLiteSqliteOpenHelper {

    private final Context context;
    private final Context assetsContext;
    private final String databaseName;
    private final String assetPath;

    /**
     * @param context       where the database file lives (its databases folder)
     * @param assetsContext whose assets hold the prebuilt file
     */
    public AssetsDatabaseHelper(Context context, Context assetsContext, String databaseName,
                                String assetPath, int databaseVersion) {
        super(context, databaseName, null, databaseVersion);
        this.context = context;
        this.assetsContext = assetsContext;
        this.databaseName = databaseName;
        this.assetPath = assetPath;
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        // Runs under this helper's lock, so two threads can't copy at once. Both open paths copy
        // first, so the file is already there when the open helper looks for it.
        copyFromAssetsIfMissing();
        return super.getWritableDatabase();
    }

    @Override
    public synchronized SQLiteDatabase getReadableDatabase() {
        copyFromAssetsIfMissing();
        return super.getReadableDatabase();
    }

    /**
     * Runs on every open, but after the first copy the file exists and this returns at once.
     */
    private void copyFromAssetsIfMissing() {
        File target = context.getDatabasePath(databaseName);
        if (target.exists()) {
            return;
        }
        File parent = target.getParentFile();
        // Only a failed mkdirs on a missing folder is an error. An existing folder is fine.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IllegalStateException("Can't create " + parent);
        }
        // The copy goes to a side file and is renamed when complete. A crash mid-copy then leaves
        // no half-written file under the real name, and FileOutputStream overwrites a leftover
        // .tmp next time.
        File tmp = new File(target.getPath() + ".tmp");
        try (InputStream in = assetsContext.getAssets().open(assetPath);
             OutputStream out = new FileOutputStream(tmp)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // No asset (or a failed copy): the database is then created empty by onCreate.
            //noinspection ResultOfMethodCallIgnored
            tmp.delete();
            return;
        }
        // If the rename fails, the side file is dropped and the database is created empty, as when
        // the asset is missing.
        if (!tmp.renameTo(target)) {
            //noinspection ResultOfMethodCallIgnored
            tmp.delete();
        }
    }
}
