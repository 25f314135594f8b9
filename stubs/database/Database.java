// Adapter: Room's RoomDatabase under the name the first commit's copy of room-ktx's CoroutinesRoom (app.encoding2.TaskRunner) uses.
package database;

import androidx.room.RoomDatabase;

public abstract class Database extends RoomDatabase {
}
