/*
 * Supplies the buffer size as a boxed Integer, always 16.
 */
package di.providers2;

public class BufferSizeModule {

    static Integer provideBufferSize() {
        return 16;
    }

}
