// Stands in for kotlin-reflect's BuiltInsBinaryVersion under its R8 name; only the members DescriptorHelper uses:
// f = Companion (o = readFrom), g = INSTANCE, b = isCompatibleTo.
package lg;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class a_2 {
    public static final Companion f = new Companion();
    public static final a_2 g = new a_2(1, 0, 7);

    public final int[] numbers;

    public a_2(int... numbers) {
        this.numbers = numbers;
    }

    private int at(int index) {
        return index < numbers.length ? numbers[index] : -1;
    }

    public boolean b(a_2 ourVersion) {
        if (at(0) == 0) {
            return ourVersion.at(0) == 0 && at(1) == ourVersion.at(1);
        }
        return at(0) == ourVersion.at(0) && at(1) <= ourVersion.at(1);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (int number : numbers) {
            if (text.length() > 0) {
                text.append('.');
            }
            text.append(number);
        }
        return text.length() == 0 ? "unknown" : text.toString();
    }

    public static final class Companion {
        public a_2 o(InputStream stream) {
            DataInputStream input = new DataInputStream(stream);
            try {
                int size = input.readInt();
                int[] numbers = new int[Math.max(size, 0)];
                for (int i = 0; i < numbers.length; i++) {
                    numbers[i] = input.readInt();
                }
                return new a_2(numbers);
            } catch (IOException e) {
                throw Companion.<RuntimeException>rethrow(e);
            }
        }

        // Lets the read's IOException pass unchanged where the callers declare none, as the R8-built code does.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> T rethrow(Throwable e) throws T {
            throw (T) e;
        }
    }
}
