package com.evlario.ax25;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import v1.f_2;

import w1.j_2;
import w1.s_2;
import w1.v_2;

public final class MonitorPacketParser {
   private static final Map<Integer, String> pidDescriptions;
   public static final int $stable = 8;
   public static final MonitorPacketParser INSTANCE = new MonitorPacketParser();

   private MonitorPacketParser() {
   }

   /**
    * Uses the default time zone and a 24-hour clock, so a moment at 9:05:03 in the afternoon
    * formats as "21:05:03".
    */
   public final String formatTimestamp(long epoch) {
      Calendar cal = Calendar.getInstance();
      cal.setTimeInMillis(epoch);
      return String.format("%02d:%02d:%02d", cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND));
   }

   public final MonitoredPacket parse(byte[] raw) {
      Intrinsics.checkNotNullParameter(raw, "raw");
      // Fifteen bytes is the minimum: two 7-byte addresses plus a control byte.
      if (raw.length < 15) {
         return null;
      } else {
         // The timestamp is the time of parsing, not a time carried in the frame.
         long timestamp = System.currentTimeMillis();
         List<Ax25Address> addresses = new ArrayList<>();
         int offset = 0;
         boolean extended = false;
         int addrCount = 0;

         // The address field ends with the address whose extension bit is set.
         while(offset + 7 <= raw.length && !extended && addrCount < 10) {
            extended = (raw[offset + 6] & 1) != 0;
            try {
               addresses.add(Ax25FrameKt.decodeAddress(raw, offset));
            } catch (IllegalArgumentException e) {
               return null; // an all-space callsign is no valid address
            }
            offset += 7;
            ++addrCount;
         }

         // Destination and source are both required; any further addresses are digipeaters.
         if (addresses.size() < 2) {
            return null;
         } else {
            Ax25Address dest = addresses.get(0);
            Ax25Address source = addresses.get(1);
            Iterable digis;
            if (addresses.size() > 2) {
               digis = w1.k_2.H(addresses);
            } else {
               digis = s_2.d;
            }

            // The address field used up the whole frame, so no control byte exists.
            if (offset >= raw.length) {
               return null;
            } else {
               byte control = raw[offset];
               ++offset;
               boolean isIFrame = Ax25Control.INSTANCE.isIFrame(control);
               // I frames and UI frames (with or without the P/F bit) carry a PID byte.
               boolean hasPid = isIFrame || control == Ax25Control.UI || control == Ax25Control.UI_P;
               Byte pid = null;
               if (hasPid && offset < raw.length) {
                  pid = raw[offset];
                  ++offset;
               }

               byte[] info;
               // The info field is everything after the control byte and the optional PID, and it
               // may be empty.
               if (offset < raw.length) {
                  info = j_2.D(raw, offset, raw.length);
               } else {
                  info = new byte[0];
               }

               List<String> path = new ArrayList<>();
               // Digipeater addresses start after the destination and source, 7 bytes each, so the
               // first digipeater's SSID byte sits at raw[20].
               int pathOffset = 14;

               for(Object item : digis) {
                  Ax25Address digi = (Ax25Address)item;
                  String repeatedMark;
                  // Has-been-repeated bit of the digipeater's SSID byte.
                  if ((raw[pathOffset + 6] & 128) != 0) {
                     repeatedMark = "*";
                  } else {
                     repeatedMark = "";
                  }

                  // A repeated digipeater gets a trailing asterisk after its toString form.
                  path.add(digi + repeatedMark);
                  pathOffset += 7;
               }

               String ctrlStr;
               Ax25Control ax25Control = Ax25Control.INSTANCE;
               // The P/F bit is shown as "+" when set and "-" when clear, and is appended to every
               // mnemonic.
               String pf = ax25Control.getPF(control) == 1 ? "+" : "-";
               if (isIFrame) {
                  ctrlStr = "I" + ax25Control.getNS(control) + ax25Control.getNR(control) + pf;
               } else if (ax25Control.isSFrame(control)) {
                  int nr = ax25Control.getNR(control);
                  String sName;
                  // The low four bits select the supervisory type. For example, control 33 has a
                  // low nibble of 1, so it renders as "RR" followed by N(R) and the P/F sign.
                  switch (control & 15) {
                     case 1:
                        sName = "RR";
                        break;
                     case 5:
                        sName = "RNR";
                        break;
                     case 9:
                        sName = "REJ";
                        break;
                     default:
                        sName = "S";
                  }

                  ctrlStr = sName + nr + pf;
               } else {
                  String ctrlName;
                  // Masking with 239 clears the P/F bit (16), so SABM with P set (SABM_P) still
                  // matches SABM.
                  switch (control & 239) {
                     case Ax25Control.UI:
                        ctrlName = "UI";
                        break;
                     case Ax25Control.DM:
                        ctrlName = "DM";
                        break;
                     case Ax25Control.SABM:
                        ctrlName = "SABM";
                        break;
                     case Ax25Control.DISC:
                        ctrlName = "DISC";
                        break;
                     case Ax25Control.UA:
                        ctrlName = "UA";
                        break;
                     case 175:
                        ctrlName = "XID";
                        break;
                     case 227:
                        ctrlName = "TEST";
                        break;
                     case 135:
                        ctrlName = "FRMR";
                        break;
                     // Any other unnumbered control value is shown only as "U" with the P/F sign.
                     default:
                        ctrlName = "U";
                  }

                  ctrlStr = ctrlName + pf;
               }

               // Masking turns the signed byte into 0 to 255. A PID byte of -16 becomes 240 and
               // finds "Text (ISO-8859-1)".
               Integer pidInt = pid != null ? pid & 255 : null;
               String pidStr;
               if (pidInt != null) {
                  pidStr = pidDescriptions.get(pidInt);
                  // A PID missing from the table reads "Unknown". A frame without a PID gets an
                  // empty description and a null pidInt.
                  if (pidStr == null) {
                     pidStr = "Unknown";
                  }
               } else {
                  pidStr = "";
               }

               FrameCategory frameCategory;
               if (isIFrame) {
                  frameCategory = FrameCategory.I_FRAME;
               } else if (ax25Control.isSFrame(control)) {
                  frameCategory = FrameCategory.S_FRAME;
               } else {
                  frameCategory = FrameCategory.U_FRAME;
               }

               // Source comes before destination in the MonitoredPacket constructor. Every packet
               // built here is tagged "radio".
               return new MonitoredPacket(timestamp, source.toString(), dest.toString(), path, ctrlStr, pidInt, pidStr, info.length, info, frameCategory, "radio");
            }
         }
      }
   }

   static {
      // Builds the PID description table from eleven value-and-name pairs through v_2.x.
      f_2[] pairs = new f_2[11];
      pairs[0] = new f_2(1, "AX.25 Layer 3");
      pairs[1] = new f_2(2, "AX.25 Layer 3 (Experimental)");
      pairs[2] = new f_2(6, "Comp. TCP/IP");
      pairs[3] = new f_2(7, "Comp. TCP/IP (Experimental)");
      pairs[4] = new f_2(8, "SEAL");
      pairs[5] = new f_2(204, "ARPA Internet");
      pairs[6] = new f_2(205, "ARPA");
      pairs[7] = new f_2(206, "FlexNet");
      pairs[8] = new f_2(207, "NET/ROM");
      pairs[9] = new f_2(240, "Text (ISO-8859-1)");
      pairs[10] = new f_2(255, "Text (ASCII)");
      pidDescriptions = v_2.x(pairs);
   }
}
