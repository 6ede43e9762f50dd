/*
 * One-shot SNTP query over UDP. requestTime sends a client-mode packet stamped with local wall
 * time, then reads the server's originate, receive and transmit timestamps from the reply. It
 * stores the results in three fields that the getters return. readTimestamp, readTimestampMillis
 * and writeTimestamp convert between Java milliseconds and the 64-bit NTP seconds-plus-fraction
 * form. The fields change only when a call succeeds.
 */
package app.live;

import android.os.SystemClock;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class SntpClient {
    public static final String TAG = "SntpClient";
    public static final int NTP_PORT = 123;
    public static final int NTP_MODE_CLIENT = 3;
    public static final int NTP_VERSION = 3;
    public static final int NTP_PACKET_LENGTH = 48;

    public static final int NTP_PACKET_OFFSET_TRANSMIT = 40;

    public static final int NTP_PACKET_OFFSET_RECEIVE = 32;

    public static final int NTP_PACKET_OFFSET_ORIGINATE = 24;

    public static final int NTP_PACKET_OFFSET_REFERENCE = 16;

    public static final long NTP_EPOCH_OFFSET = 2208988800L;
    public long responseTime;
    public long roundTripDelay;
    public long clockOffset;

    public long getClockOffset() {
        return this.clockOffset;
    }

    public long getResponseTime() {
        return this.responseTime;
    }

    public long getRoundTripDelay() {
        return this.roundTripDelay;
    }

    /**
     * The timeout goes to setSoTimeout in milliseconds and bounds the wait for the reply. An
     * unknown host, a timeout or an I/O error makes the method return false, and the finally block
     * closes the socket in every case.
     */
    public boolean requestTime(String host, int otcTimeout) {
        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket();
            socket.setSoTimeout(otcTimeout);
            InetAddress hostAddress = InetAddress.getByName(host);
            byte[] buffer = new byte[NTP_PACKET_LENGTH];
            DatagramPacket requestPacket = new DatagramPacket(buffer, buffer.length, hostAddress, NTP_PORT);
            byte modeVal = 3;
            byte versionVal = 3;
            // Mode 3 in the low three bits plus version 3 shifted into bits 3 to 5 gives 27 for
            // the first byte.
            byte requestVal = (byte)(modeVal | versionVal << 3);
            buffer[0] = requestVal;

            long currentTime = System.currentTimeMillis();
            // Elapsed time is measured on the monotonic clock, so a wall-clock change during the
            // request does not distort the round trip.
            long uptimeStart = SystemClock.elapsedRealtime();
            writeTimestamp(buffer, NTP_PACKET_OFFSET_TRANSMIT, currentTime);
            socket.send(requestPacket);
            DatagramPacket responsePacket = new DatagramPacket(buffer, buffer.length);
            socket.receive(responsePacket);
            long uptimeEnd = SystemClock.elapsedRealtime();
            long uptimeDelta = uptimeEnd - uptimeStart;
            long responseTimeMillis = currentTime + uptimeDelta;
            long originalTime = readTimestampMillis(buffer, NTP_PACKET_OFFSET_ORIGINATE);
            long receiveTime = readTimestampMillis(buffer, NTP_PACKET_OFFSET_RECEIVE);
            long sendTime = readTimestampMillis(buffer, NTP_PACKET_OFFSET_TRANSMIT);
            // Worked example in relative ms: sent at 1000, server receive 1060, server transmit
            // 1070, and 100 ms elapsed, so the reply arrives at 1100. The round trip is 100 - 10 =
            // 90, and the offset is (60 + (1070 - 1100)) / 2 = 15.
            long roundTripTime = uptimeDelta - (sendTime - receiveTime);
            long clockOffset = (receiveTime - originalTime + (sendTime - responseTimeMillis)) / 2L;
            // The field stores reply time plus offset, which is the estimated server time at
            // receipt (1115 in the example), not the offset alone. responseTime keeps the matching
            // elapsedRealtime value.
            this.clockOffset = responseTimeMillis + clockOffset;
            this.responseTime = uptimeEnd;
            this.roundTripDelay = roundTripTime;

        } catch (Exception exception) {
            return false;
        } finally {
            if (socket != null) {
                socket.close();
            }
        }


        return true;
    }

    // Reads a 32-bit big-endian unsigned value
    public final long readTimestamp(byte[] buffer, int offset) {
        // Java bytes are signed, so a byte with its top bit set is remapped into 128..255; for
        // example, -1 becomes 255. The long shifts keep results at or above 2^31 positive.
        int b0 = buffer[offset];
        int b1 = buffer[offset + 1];
        int b2 = buffer[offset + 2];
        int b3 = buffer[offset + 3];
        if ((b0 & 0x80) == 128) {
            b0 = (b0 & 0x7F) + 128;
        }

        if ((b1 & 0x80) == 128) {
            b1 = (b1 & 0x7F) + 128;
        }

        if ((b2 & 0x80) == 128) {
            b2 = (b2 & 0x7F) + 128;
        }

        if ((b3 & 0x80) == 128) {
            b3 = (b3 & 0x7F) + 128;
        }

        long result = ((long) b0 << 24) + ((long) b1 << 16) + ((long) b2 << 8) + (long) b3;
        return result;
    }

    public final long readTimestampMillis(byte[] buffer, int offset) {
        long timestamp = readTimestamp(buffer, offset);
        long fraction = readTimestamp(buffer, offset + 4);
        // Shifts NTP seconds to Unix-epoch seconds, then adds the 32-bit fraction scaled to
        // milliseconds; for example, a fraction of 2147483648 adds 500.
        long result = (timestamp - 2208988800L) * 1000L;

        result += (fraction * 1000L) / 4294967296L;
        return result;
    }

    public final void writeTimestamp(byte[] buffer, int offset, long millis) {
        long secsSinceEpoch = millis / 1000L;
        long ntpSecs = secsSinceEpoch + 2208988800L;
        int index = offset + 1;
        buffer[offset] = (byte)(ntpSecs >> 24);
        buffer[index] = (byte)(ntpSecs >> 16);
        buffer[++index] = (byte)(ntpSecs >> 8);
        buffer[++index] = (byte)(ntpSecs >> 0);

        // The leftover milliseconds are scaled to a 32-bit fraction: 500 ms gives 2147483648,
        // written as bytes 0x80, 0, 0 before the random low byte.
        long frac = millis - secsSinceEpoch * 1000L;
        frac = frac * 4294967296L / 1000L;

        buffer[++index] = (byte)(frac >> 24);
        buffer[++index] = (byte)(frac >> 16);
        buffer[++index] = (byte)(frac >> 8);
        // Lowest byte of the fraction is filled with random data
        Double randomDouble = (Math.random() * 255.0D);
        // The lowest fraction byte is worth under 60 nanoseconds, so it adds less than a
        // microsecond to the encoded time.
        buffer[++index] = (byte)randomDouble.intValue();
    }
}
