/*
 * Reads text lines from an InputStream through a byte buffer. Lines may end in LF or CRLF.
 * readLine and close lock the stream itself, so they do not interleave. Reaching end of stream
 * makes readLine throw EOFException, and a partial last line without an LF is not returned.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class LineReader implements Closeable {
    public final InputStream inputStream;
    public final Charset charset;
    /**
     * The unread bytes lie in buffer from bufferPos up to bufferLimit. The buffer is null once the
     * reader is closed.
     */
    public byte[] buffer;
    public int bufferPos;
    public int bufferLimit;

    public LineReader(InputStream in, Charset charset) {
        this(in, 8192, charset);
    }

    public LineReader(InputStream in, int capacity, Charset charset) {
        if ((in == null) || (charset == null)) {
            throw new NullPointerException();
        }
        if (capacity <= 0) {
            throw new IllegalArgumentException("capacity <= 0");
        }
        // Only CharsetConstants.REQUIRED_CHARSET is accepted, whatever else the platform supports.
        if (!(charset.equals(CharsetConstants.REQUIRED_CHARSET))) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.inputStream = in;
        this.charset = charset;
        this.buffer = new byte[capacity];
    }

    /**
     * Reads one line, dropping the trailing LF or CRLF.
     */
    public String readLine() throws IOException {
        synchronized (inputStream) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            if (bufferPos >= bufferLimit) {
                fillBuffer();
            }
            for (int i = bufferPos; i != bufferLimit; i++) {
                if (buffer[i] == LF) {
                    // For the bytes a b CR LF at position 0, the LF is at i = 3 and byte 2 is CR,
                    // so lineEnd is 2. The result is "ab" and bufferPos becomes 4.
                    int lineEnd = ((i != bufferPos) && (buffer[(i - 1)] == CR)) ? i - 1 : i;
                    String res = new String(buffer, bufferPos, lineEnd - bufferPos, charset.name());
                    bufferPos = (i + 1);
                    return res;
                }
            }
            // The line crosses the end of the buffer. A CR left at the end of one chunk is dropped
            // in toString once the LF turns up in the next chunk.
            ByteArrayOutputStream out = new ByteArrayOutputStream(bufferLimit - bufferPos + 80) {
                @Override
                public String toString() {
                    int length = (count > 0 && buf[count - 1] == CR) ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };

            do {
                out.write(buffer, bufferPos, bufferLimit - bufferPos);
                // Set before the refill, so if fillBuffer throws EOFException, bufferLimit stays
                // -1 and isEof returns true.
                bufferLimit = -1;
                fillBuffer();

                for (int i = bufferPos; i != bufferLimit; i++) {
                    if (buffer[i] == LF) {
                        if (i != bufferPos) {
                            out.write(buffer, bufferPos, i - bufferPos);
                        }
                        bufferPos = (i + 1);
                        return out.toString();
                    }
                }
            } while (true);
        }
    }

    /**
     * Becomes true only after a refill inside the readLine loop has hit end of stream.
     */
    public boolean isEof() {
        return (this.bufferLimit == -1);
    }

    public final void fillBuffer() throws IOException {
        // A single read call may fill less than the whole buffer. bufferLimit records how many
        // bytes it actually got.
        int result = inputStream.read(buffer, 0, buffer.length);
        if (result == -1) {
            throw new EOFException();
        }
        bufferPos = 0;
        bufferLimit = result;
    }

    /**
     * after close, buffer is null
     */
    @Override
    public void close() throws IOException {
        synchronized (inputStream) {
            // The null check makes a second close do nothing. A later readLine throws IOException.
            if (buffer != null) {
                buffer = null;
                inputStream.close();
            }
        }
    }

    public static final byte CR = 13;
    public static final byte LF = 10;
}
