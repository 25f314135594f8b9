// Stands in for androidx.room.RoomOpenHelper.ValidationResult.
package app.coroutines2;

import androidx.room.RoomOpenHelper;

public class ValidationResult extends RoomOpenHelper.ValidationResult {
    public ValidationResult(boolean isValid, String expectedFoundMsg) {
        super(isValid, expectedFoundMsg);
    }
}
