/*
 * Immutable Wire protocol-buffer message carrying an optional CustomFormFormat at tag 1, an
 * ordered list of FormItemFormat messages at tag 2 and an ordered list of strings at tag 3, plus
 * any unrecognised fields kept as raw bytes. Instances come from Builder.build or from
 * ADAPTER.decode, and newBuilder copies a message back into a Builder for edits. ADAPTER writes
 * fields 1, 2 and 3 in that order and then the saved unknown bytes. Because equals, hashCode and
 * encoding all include those bytes, a decode-then-encode round trip keeps fields this class does
 * not know.
 */
package com.zoho.eventz.proto.form;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class CFormDataFormatWrapper extends Message<CFormDataFormatWrapper, CFormDataFormatWrapper.Builder>
{
    /**
     * Shared codec for this message. It is set in the static block below, and both constructors
     * hand it to Message, so it must exist before any instance is built.
     */
    public static final ProtoAdapter<CFormDataFormatWrapper> ADAPTER;
    @WireField( adapter = "com.zoho.eventz.proto.form.CustomFormFormat#ADAPTER", tag = 1 )
    public final CustomFormFormat customFormFormat;
    @WireField( adapter = "com.zoho.eventz.proto.form.FormItemFormat#ADAPTER", label = WireField.Label.REPEATED, tag = 2 )
    public final List<FormItemFormat> formItemFormats;
    @WireField( adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 3 )
    public final List<String> formItemRecIds;
    private static final long serialVersionUID = 0L;

    public CFormDataFormatWrapper( CustomFormFormat customFormFormat, List<FormItemFormat> formItemFormats, List<String> formItemRecIds )
    {
        this( customFormFormat, formItemFormats, formItemRecIds, ByteString.EMPTY );
    }

    public CFormDataFormatWrapper( CustomFormFormat customFormFormat, List<FormItemFormat> formItemFormats, List<String> formItemRecIds, ByteString unknownFields )
    {
        super( CFormDataFormatWrapper.ADAPTER, unknownFields );
        this.customFormFormat = customFormFormat;
        // Both lists are copied into immutable lists, so later changes to the caller's list or a
        // builder's list never reach this message.
        this.formItemFormats = Internal.immutableCopyOf( "formItemFormats", formItemFormats );
        this.formItemRecIds = Internal.immutableCopyOf( "formItemRecIds", formItemRecIds );
    }

    public CFormDataFormatWrapper.Builder newBuilder()
    {
        CFormDataFormatWrapper.Builder builder = new CFormDataFormatWrapper.Builder();
        builder.customFormFormat = this.customFormFormat;
        // Mutable copies let the builder be edited without touching this immutable message.
        builder.formItemFormats = Internal.copyOf( "formItemFormats", this.formItemFormats );
        builder.formItemRecIds = Internal.copyOf( "formItemRecIds", this.formItemRecIds );
        builder.addUnknownFields( this.unknownFields() );
        return builder;
    }

    public boolean equals( Object other )
    {
        if( other == this )
        {
            return true;
        }
        else if( !( other instanceof CFormDataFormatWrapper ) )
        {
            return false;
        }
        else
        {
            CFormDataFormatWrapper o = ( CFormDataFormatWrapper )other;
            // Internal.equals treats two null customFormFormat values as equal. The lists compare
            // element by element in order, so the same ids in a different order make the messages
            // unequal.
            return this.unknownFields().equals( o.unknownFields() ) && Internal.equals( this.customFormFormat, o.customFormFormat ) && this.formItemFormats.equals( o.formItemFormats ) && this.formItemRecIds.equals( o.formItemRecIds );
        }
    }

    public int hashCode()
    {
        // The hash is cached in the inherited hashCode field, where 0 means not computed yet. A
        // message whose hash really is 0 is recomputed on each call, with the same result.
        int result = this.hashCode;
        if( result == 0 )
        {
            result = this.unknownFields().hashCode();
            result = result * 37 + ( this.customFormFormat != null ? this.customFormFormat.hashCode() : 0 );
            result = result * 37 + this.formItemFormats.hashCode();
            result = result * 37 + this.formItemRecIds.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        if( this.customFormFormat != null )
        {
            builder.append( ", customFormFormat=" ).append( this.customFormFormat );
        }

        if( !this.formItemFormats.isEmpty() )
        {
            builder.append( ", formItemFormats=" ).append( this.formItemFormats );
        }

        if( !this.formItemRecIds.isEmpty() )
        {
            builder.append( ", formItemRecIds=" ).append( this.formItemRecIds );
        }

        // Each present field was appended with a leading ", ", and replace swaps the first two
        // characters for the class name and brace. For example, only formItemRecIds ["a"] gives
        // "CFormDataFormatWrapper{formItemRecIds=[a]}", and with nothing set the empty buffer
        // becomes "CFormDataFormatWrapper{}".
        return builder.replace( 0, 2, "CFormDataFormatWrapper{" ).append( '}' ).toString();
    }

    static
    {
        ADAPTER = new ProtoAdapter_CFormDataFormatWrapper();
    }

    public static final class Builder extends Message.Builder<CFormDataFormatWrapper, CFormDataFormatWrapper.Builder>
    {
        public CustomFormFormat customFormFormat;
        public List<FormItemFormat> formItemFormats;
        public List<String> formItemRecIds;

        /**
         * Lists start as empty mutable lists so that decode can append to them directly.
         */
        public Builder()
        {
            this.formItemFormats = Internal.newMutableList();
            this.formItemRecIds = Internal.newMutableList();
        }

        public CFormDataFormatWrapper.Builder customFormFormat( CustomFormFormat customFormFormat )
        {
            this.customFormFormat = customFormFormat;
            return this;
        }

        public CFormDataFormatWrapper.Builder formItemFormats( List<FormItemFormat> formItemFormats )
        {
            // Null elements are rejected, but the list itself is stored without a copy, so the
            // caller's later edits show up in the builder until build copies it.
            Internal.checkElementsNotNull( formItemFormats );
            this.formItemFormats = formItemFormats;
            return this;
        }

        public CFormDataFormatWrapper.Builder formItemRecIds( List<String> formItemRecIds )
        {
            Internal.checkElementsNotNull( formItemRecIds );
            this.formItemRecIds = formItemRecIds;
            return this;
        }

        public CFormDataFormatWrapper build()
        {
            // buildUnknownFields joins the bytes added through addUnknownField or addUnknownFields
            // into one ByteString for the message.
            return new CFormDataFormatWrapper( this.customFormFormat, this.formItemFormats, this.formItemRecIds, super.buildUnknownFields() );
        }
    }

    private static final class ProtoAdapter_CFormDataFormatWrapper extends ProtoAdapter<CFormDataFormatWrapper>
    {
        ProtoAdapter_CFormDataFormatWrapper()
        {
            // LENGTH_DELIMITED because the message, when nested in another one, is written as a
            // length-prefixed run of bytes.
            super( FieldEncoding.LENGTH_DELIMITED, CFormDataFormatWrapper.class );
        }

        public int encodedSize( CFormDataFormatWrapper value )
        {
            // Must agree byte for byte with encode. Field 1 counts only when present, each list
            // element adds its own tag and length, and the unknown bytes count as stored. An empty
            // message with no unknown fields sizes to 0.
            return ( value.customFormFormat != null ? CustomFormFormat.ADAPTER.encodedSizeWithTag( 1, value.customFormFormat ) : 0 ) + FormItemFormat.ADAPTER.asRepeated().encodedSizeWithTag( 2, value.formItemFormats ) + STRING.asRepeated().encodedSizeWithTag( 3, value.formItemRecIds ) + value.unknownFields().size();
        }

        public void encode( ProtoWriter writer, CFormDataFormatWrapper value ) throws IOException
        {
            if( value.customFormFormat != null )
            {
                CustomFormFormat.ADAPTER.encodeWithTag( writer, 1, value.customFormFormat );
            }

            FormItemFormat.ADAPTER.asRepeated().encodeWithTag( writer, 2, value.formItemFormats );
            STRING.asRepeated().encodeWithTag( writer, 3, value.formItemRecIds );
            // Unknown fields go last, copied verbatim, so fields met during decode but not known
            // here survive re-encoding.
            writer.writeBytes( value.unknownFields() );
        }

        public CFormDataFormatWrapper decode( ProtoReader reader ) throws IOException
        {
            CFormDataFormatWrapper.Builder builder = new CFormDataFormatWrapper.Builder();
            // The token from beginMessage marks where this message's bytes end. nextTag returns -1
            // there, and endMessage needs the same token to close the message.
            long token = reader.beginMessage();

            while( true )
            {
                while( true )
                {
                    int tag = reader.nextTag();
                    if( tag == -1 )
                    {
                        reader.endMessage( token );
                        return builder.build();
                    }

                    switch( tag )
                    {
                        case 1:
                            // A repeated tag 1 overwrites the earlier value, so the last
                            // occurrence wins.
                            builder.customFormFormat( CustomFormFormat.ADAPTER.decode( reader ) );
                            break;
                        case 2:
                            // Each occurrence of tag 2 or 3 appends one element, keeping input
                            // order.
                            builder.formItemFormats.add( FormItemFormat.ADAPTER.decode( reader ) );
                            break;
                        case 3:
                            builder.formItemRecIds.add( ProtoAdapter.STRING.decode( reader ) );
                            break;
                        default:
                            // Any other tag is read with its own wire encoding and stored as an
                            // unknown field, so encode writes it back later.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField( tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode( reader ) );
                    }
                }
            }
        }

        /**
         * Returns a copy whose nested messages are redacted through their own adapters and whose
         * unknown fields are dropped. The strings in formItemRecIds are kept unchanged.
         */
        public CFormDataFormatWrapper redact( CFormDataFormatWrapper value )
        {
            CFormDataFormatWrapper.Builder builder = value.newBuilder();
            if( builder.customFormFormat != null )
            {
                builder.customFormFormat = CustomFormFormat.ADAPTER.redact( builder.customFormFormat );
            }

            Internal.redactElements( builder.formItemFormats, FormItemFormat.ADAPTER );
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
