/*
 * Splits a byte stream into AGWPE frames across calls. feed appends new bytes to an internal
 * buffer, parses every complete frame, and keeps any trailing partial frame for the next call.
 * reset drops whatever is buffered.
 */
package com.evlario.agwpe;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import w1.j_2;

public final class AgwpeStreamParser {
   public static final int $stable = 8;
   private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

   public final List<AgwpeFrame.AgwFrame> feed(byte[] bytes) {
      try {
         Intrinsics.checkNotNullParameter(bytes, "bytes");
         this.buffer.write(bytes);
         byte[] data = this.buffer.toByteArray();
         List<AgwpeFrame.AgwFrame> frames = new ArrayList<>();
         int offset = 0;

         // Each frame is a 36-byte header followed by the data length stored little-endian at header offset 28.
         while(offset + AgwpeFrame.HEADER_SIZE <= data.length) {
            // For example, bytes 5, 0, 0, 0 at offsets 28 to 31 give a dataLen of 5. A value of
            // 128 or more at offset 31 makes dataLen negative.
            int dataLen = data[offset + 28] & 255 | (data[offset + 29] & 255) << 8 | (data[offset + 30] & 255) << 16 | (data[offset + 31] & 255) << 24;
            // A negative or oversized length discards the whole buffer, including the bytes after
            // the bad header. The call then returns only the frames parsed before that header.
            if (dataLen >= 0 && dataLen <= AgwpeFrame.MAX_DATA_LEN) {
               int frameEnd = offset + AgwpeFrame.HEADER_SIZE + dataLen;
               if (frameEnd > data.length) {
                  break;
               }

               byte[] frameBytes = j_2.D(data, offset, frameEnd);
               AgwpeFrame.AgwFrame frame = AgwpeFrame.INSTANCE.parseFrame(frameBytes);
               // A frame that parseFrame rejects is dropped, but the offset still moves past it.
               if (frame != null) {
                  frames.add(frame);
               }

               offset = frameEnd;
            } else {
               this.buffer.reset();
               return frames;
            }
         }

         this.buffer.reset();
         if (offset < data.length) {
            this.buffer.write(data, offset, data.length - offset);
         }

         return frames;
      } catch (Throwable thrown) {
         // ByteArrayOutputStream.write(byte[]) declares IOException, and sneakyThrow passes it on
         // unchanged rather than wrapped.
         throw sneakyThrow(thrown);
      }
   }

   public final void reset() {
      this.buffer.reset();
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
