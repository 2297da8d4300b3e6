#!/usr/bin/perl
# Emit <public> pins so that every resource type gets a fixed type id (aapt v1 requires
# type 0x01 to be attr or empty) and pad types whose pinned entry index exceeds their size.
# usage: pin-types.pl R.txt app-public.xml... > public-types.xml
use strict; use warnings;
my %pref = (anim=>0x13, animator=>0x02, attr=>0x03, bool=>0x04, color=>0x05, dimen=>0x06,
            drawable=>0x07, id=>0x08, integer=>0x09, interpolator=>0x0a, layout=>0x0b,
            mipmap=>0x0c, navigation=>0x0d, plurals=>0x0e, raw=>0x0f, string=>0x10,
            style=>0x11, xml=>0x12);
my $rtxt = shift;
my (%count, %first);
open my $r, '<', $rtxt or die "$rtxt: $!";
while (<$r>) {
    my (undef, $type, $name) = split;
    next if $type eq 'styleable';
    $count{$type}++;
    # R.txt writes dots as '_': a name without '_' is known to be the real one (styles)
    $first{$type} = $name if !defined $first{$type} || ($first{$type} =~ /_/ && $name !~ /_/);
}
my (%pinned, %maxidx, %used, @ids);
for my $f (@ARGV) {
    open my $h, '<', $f or die; local $/; my $s = <$h>;
    while ($s =~ /<public\b([^>]*)>/g) {
        my $a = $1;
        my ($t) = $a =~ /\btype="([^"]+)"/; my ($n) = $a =~ /\bname="([^"]+)"/;
        my ($tid, $e) = $a =~ /\bid="0x7f([0-9a-fA-F]{2})([0-9a-fA-F]{4})"/ or die "bad <public$a>\n";
        ($tid, $e) = (hex $tid, hex $e);
        die "type 0x01 is reserved for attr by aapt v1: <public$a>\n" if $tid == 1 && $t ne 'attr';
        push @ids, $n if $t eq 'id';
        $pinned{$t} = $tid; $used{$tid} = $t;
        $maxidx{$t} = $e if !defined $maxidx{$t} || $e > $maxidx{$t};
    }
}
$used{$pref{$_}} //= $_ for grep { $count{$_} && !$pinned{$_} } keys %pref;
my $next = 0x13;
print qq{<?xml version="1.0" encoding="utf-8"?>\n<resources>\n};
for my $t (sort keys %count) {
    next if $pinned{$t};
    my $tid = $pref{$t};
    if (!defined $tid || ($used{$tid} && $used{$tid} ne $t)) {
        $next++ while $used{$next};
        $tid = $next; $used{$tid} = $t;
    }
    printf qq{    <public type="%s" name="%s" id="0x7f%02x0000" />\n}, $t, $first{$t}, $tid;
}
# ids that exist only as @+id in layouts are "not defined" for aapt v1's <public>: declare them
print qq{    <item type="id" name="$_" />\n} for @ids;
for my $t (sort keys %maxidx) {            # padding so that pinned entry indexes fit in the type
    my $n = ($maxidx{$t} + 1) - ($count{$t} // 0);
    for my $i (1 .. $n) {
        my $name = "zz_pad_${t}_$i";
        if    ($t eq 'attr')   { print qq{    <attr name="$name" format="string" />\n} }
        elsif ($t eq 'style')  { print qq{    <style name="$name" />\n} }
        elsif ($t eq 'id')     { print qq{    <item type="id" name="$name" />\n} }
        elsif ($t eq 'string') { print qq{    <string name="$name">pad</string>\n} }
        elsif ($t eq 'dimen')  { print qq{    <dimen name="$name">0dp</dimen>\n} }
        elsif ($t eq 'bool')   { print qq{    <bool name="$name">false</bool>\n} }
        elsif ($t eq 'integer'){ print qq{    <integer name="$name">0</integer>\n} }
        elsif ($t =~ /^(color|drawable|mipmap)$/) { print qq{    <item type="$t" name="$name">#00000000</item>\n} }
        elsif ($first{$t})     { print qq{    <item type="$t" name="$name">\@$t/$first{$t}</item>\n} }  # alias
        else  { die "cannot pad type $t\n" }
    }
}
print "</resources>\n";
