/*
 * Each test builds a message with the generated Wire builders, encodes it with its ADAPTER, and
 * checks that decoding gives an equal message and that encodedSize agrees with the real byte
 * count. The raw helper writes protobuf bytes by hand through a ProtoWriter. This lets the last
 * test feed tags and enum numbers the schema lacks and check that they are written back. The text
 * helper gives each LocalizedString its own ids, so nested strings inside one message differ.
 */
package com.zoho.backstage.organizer.proto

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.zoho.eventz.proto.badge.NetworkPrinter
import com.zoho.eventz.proto.badge.NetworkPrinters
import com.zoho.eventz.proto.community.LocaleValue
import com.zoho.eventz.proto.community.LocalizedString
import com.zoho.eventz.proto.form.CustomForm
import com.zoho.eventz.proto.form.FormField
import com.zoho.eventz.proto.form.FormItem
import com.zoho.eventz.proto.pricing.BoothFlags
import com.zoho.eventz.proto.pricing.EventFlags
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The messages the jobs decode (event flags on opening an event, custom forms, network printers)
 * come back equal through their adapters, and values this schema does not know are kept.
 */
class ProtoRoundTripTest {

    /**
     * encodedSize is computed apart from encode, so the size check catches any disagreement
     * between them before equality is tested.
     */
    private fun <M : Any> assertRoundTrip(adapter: ProtoAdapter<M>, message: M) {
        val bytes = adapter.encode(message)
        assertEquals(bytes.size, adapter.encodedSize(message))
        assertEquals(message, adapter.decode(bytes))
    }

    /**
     * The lambda runs with the ProtoWriter as receiver and writes into the Buffer in call order,
     * so a test can produce byte layouts no builder would produce.
     */
    private fun raw(write: ProtoWriter.() -> Unit): ByteArray = Buffer().also { ProtoWriter(it).write() }.readByteArray()

    /**
     * Ids come from the value: text("Yes") gives id "ls-Yes" and locale value "lv-Yes" with locale
     * "en".
     */
    private fun text(value: String) = LocalizedString.Builder().id("ls-$value")
        .localeValues(listOf(LocaleValue.Builder().id("lv-$value").locale("en").value(value).build())).build()

    @Test
    fun eventFlagsRoundTrip() {
        // Covers a true and a false boolean, an int, a non-integer double (25.5), a repeated
        // string, a nested message and a repeated enum.
        assertRoundTrip(EventFlags.ADAPTER, EventFlags.Builder()
            .allowKioskSetup(true).allowGallery(false).attendeesLimit(500).customFormFieldsLimit(25.5)
            .enabledThemes(listOf("dark", "light")).boothFlags(BoothFlags.Builder().membersLimit(4).build())
            .experimental(listOf(EventFlags.Experimental.TEST_PORTAL, EventFlags.Experimental.BAIDU_MAP))
            .build())
    }

    @Test
    fun customFormWithFieldsRoundTrip() {
        // Each value pair carries its own LocalizedString, and the selected value "y" matches the
        // first pair's value.
        val select = FormField.SelectField.Builder().fieldType(FormField.SelectField.SelectFieldType.RADIO)
            .multiple(false).values(FormField.SelectField.ValuePairs.Builder().values(listOf(
                FormField.SelectField.ValuePair.Builder().text(text("Yes")).value("y").build(),
                FormField.SelectField.ValuePair.Builder().text(text("No")).value("n").build())).build())
            .selectedValues(listOf("y")).build()
        // Each field sets a different kind (text, date, checkbox, select, rating). The date value,
        // 1_700_000_000_000, is above the Int range, so it exercises a 64-bit encoding.
        val fields = listOf(
            FormField.Builder().id("f1").title(text("Name")).text(FormField.TextField.Builder().value("Ann").type(FormField.TextField.TextType.EMAIL).build()).build(),
            FormField.Builder().id("f2").date(FormField.DateField.Builder().value(1_700_000_000_000L).mandatory(true).build()).build(),
            FormField.Builder().id("f3").checkbox(FormField.CheckboxField.Builder().value(true).build()).build(),
            FormField.Builder().id("f4").select(select).build(),
            FormField.Builder().id("f5").rating(FormField.RatingField.Builder().rating(3).maxRating(5)
                .iconRating(FormField.RatingField.IconRating.Builder().type(FormField.RatingField.IconRatingType.STAR).build()).build()).build())
        assertRoundTrip(CustomForm.ADAPTER, CustomForm.Builder().id("cf1").name("Walk-in").title(text("Register"))
            .items(fields.map { FormItem.Builder().field(it).build() }).build())
    }

    @Test
    fun networkPrintersRoundTrip() {
        val filter = NetworkPrinter.PrintingFilter.Builder()
            .ticketClass(NetworkPrinter.TicketClass.Builder().ticketClassIds(listOf("tc1", "tc2")).build()).build()
        // The second printer has no name and no filter, so unset optional fields round trip too.
        assertRoundTrip(NetworkPrinters.ADAPTER, NetworkPrinters.Builder().networkPrinter(listOf(
            NetworkPrinter.Builder().id("p1").name("Front desk").status(NetworkPrinter.PrinterStatus.ACTIVE).filter(filter).build(),
            NetworkPrinter.Builder().id("p2").status(NetworkPrinter.PrinterStatus.PAUSE).build())).build())
    }

    /** An enum number or a tag from a newer schema is kept as an unknown field and written back as it came. */
    @Test
    fun unknownEnumValuesAndFieldsSurviveRoundTrip() {
        // Tag 1 holds the id, tag 3 an int the test treats as a status number with no
        // PrinterStatus constant, and tag 99 a field this schema has no tag for.
        val printer = raw {
            ProtoAdapter.STRING.encodeWithTag(this, 1, "p1")
            ProtoAdapter.INT32.encodeWithTag(this, 3, 9)
            ProtoAdapter.STRING.encodeWithTag(this, 99, "newer")
        }
        val decodedPrinter = NetworkPrinter.ADAPTER.decode(printer)
        assertEquals("p1", decodedPrinter.id)
        // The unmatched status number decodes to null rather than failing the decode.
        assertNull(decodedPrinter.status)
        // Byte-for-byte equality needs the unmatched values to be written back in the order they
        // arrived, after the known id at tag 1.
        assertArrayEquals(printer, NetworkPrinter.ADAPTER.encode(decodedPrinter))

        // Tag 1000 is written twice. The assertion below holds only if 21 decodes to BAIDU_MAP and
        // 7777 matches no Experimental constant and is kept unknown.
        val flags = raw {
            ProtoAdapter.BOOL.encodeWithTag(this, 5, true)
            ProtoAdapter.INT32.encodeWithTag(this, 1000, 21)
            ProtoAdapter.INT32.encodeWithTag(this, 1000, 7777)
        }
        val decodedFlags = EventFlags.ADAPTER.decode(flags)
        assertEquals(listOf(EventFlags.Experimental.BAIDU_MAP), decodedFlags.experimental)
        // The known bool at tag 5 and the known value 21 come first, and 7777 follows, so the
        // re-encoded bytes match the input order.
        assertArrayEquals(flags, EventFlags.ADAPTER.encode(decodedFlags))

        val select = raw {
            ProtoAdapter.INT32.encodeWithTag(this, 1, 42)
            ProtoAdapter.BOOL.encodeWithTag(this, 2, true)
        }
        // Tag 1 carries 42, a number with no SelectFieldType constant, beside a known bool at tag
        // 2.
        val decodedSelect = FormField.SelectField.ADAPTER.decode(select)
        assertNull(decodedSelect.fieldType)
        assertEquals(true, decodedSelect.multiple)
        // Here equality is checked after a second decode, not on the bytes.
        assertEquals(FormField.SelectField.ADAPTER.decode(FormField.SelectField.ADAPTER.encode(decodedSelect)), decodedSelect)
    }
}
